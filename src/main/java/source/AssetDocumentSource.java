/*
 * Document source that reads from the app's assets. Each open() returns a new stream at path for
 * the caller to close. A missing asset throws FileNotFoundException, an IOException.
 */
package source;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * A document in the app's assets, by its path there.
 */
public class AssetDocumentSource implements DocumentSource {
	
	private final String path;
	
	public AssetDocumentSource(String path) {
		this.path = path;
	}
	
	@Override
	public InputStream open(Context context) throws IOException {
		return context.getAssets().open(path);
	}
}
