// Stand-in for the PDF viewer's PDFView (its renderer is native code): reads the document, counts
// its pages, shows the scroll handle at page 1 and draws night as a dark background, no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
	
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
	
	private int pageCount;
	
	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/** Swipe would turn pages, which this draws none of. An unreadable document is logged. */
	public void load(DocumentSource source, boolean swipeEnabled, ScrollHandle scrollHandle, boolean nightMode) {
		// Night only sets the background here; the library inverts page colors.
		setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
		try (InputStream document = source.open(getContext())) {
			Matcher pages = PAGE.matcher(new String(document.readAllBytes(), StandardCharsets.ISO_8859_1));
			pageCount = 0;
			while (pages.find()) {
				pageCount++;
			}
		} catch (IOException e) {
			Log.e("PDFView", "Cannot read the document", e);
			return;
		}
		if (scrollHandle != null) {
			scrollHandle.setupLayout(this);
			scrollHandle.setPageNum(1);
		}
	}
	
	public int getPageCount() {
		return pageCount;
	}
}
