// Stand-in for the PDF viewer's DocumentSource: where the view reads a document from.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentSource {
	
	/**
	 * The library's version returns a Pdfium document, not a stream.
	 */
	InputStream open(Context context) throws IOException;
}
