/*
 * Display options for one document on a PDF view. Callers set the public fields, then call load(),
 * which passes the source and all three settings to PDFView in one call. Fields left unset stay
 * false, null and false.
 */
package pdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;

/**
 * How a document is shown on a PDF view; load() hands the document and these settings to it.
 */
public class PdfConfigurator {
	
	private final PDFView pdfView;
	private final DocumentSource source;
	public boolean swipeEnabled;
	public ScrollHandle scrollHandle;
	public boolean nightMode;
	
	public PdfConfigurator(PDFView pdfView, DocumentSource source) {
		this.pdfView = pdfView;
		this.source = source;
	}
	
	public void load() {
		pdfView.load(source, swipeEnabled, scrollHandle, nightMode);
	}
}
