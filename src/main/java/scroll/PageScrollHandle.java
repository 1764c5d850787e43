/*
 * Page-number badge for the PDF view. setupLayout puts textView inside it and attaches it at the
 * view's end. Each setPageNum shows the number and restarts a one-second timer that runs
 * hideRunnable. textView, handler and hideRunnable are public fields, and they must be set before
 * either method runs, since both dereference them.
 */
package scroll;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/**
 * The page-number handle on the PDF view's right edge; hideRunnable hides it a second after a page.
 */
public class PageScrollHandle extends RelativeLayout implements ScrollHandle {
	
	public TextView textView;
	public float offset;
	public Handler handler;
	public Runnable hideRunnable;
	public Context context;
	
	public PageScrollHandle(Context context) {
		super(context);
	}
	
	public void setTextColor(int color) {
		textView.setTextColor(color);
	}
	
	public void setTextSize(int size) {
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}
	
	@Override
	public void setupLayout(PDFView pdfView) {
		addView(textView);
		setBackgroundColor(Color.LTGRAY);
		// Moves the badge down from the top by offset pixels.
		setTranslationY(offset);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_END);
		pdfView.addView(this, params);
	}
	
	@Override
	public void setPageNum(int pageNum) {
		textView.setText(String.valueOf(pageNum));
		setVisibility(VISIBLE);
		// Dropping the pending hide first keeps the badge up until one second after the last page
		// change, not the first.
		handler.removeCallbacks(hideRunnable);
		handler.postDelayed(hideRunnable, 1000);
	}
}
