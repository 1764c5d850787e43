// Stand-in for the PDF viewer's ScrollHandle: attached by the view and told the page.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Lacks the library's scroll, show and hide methods.
 */
public interface ScrollHandle {
	
	void setupLayout(PDFView pdfView);
	
	void setPageNum(int pageNum);
}
