/*
 * Turns system-bar insets into padding on the view it is set on, so content drawn edge to edge
 * stays clear of the bars.
 */
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a screen's root view by the system bars that it is drawn behind.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
	
	/** Each screen has its number; all pad alike. */
	public InsetsListener(int screen) {
	}
	
	@Override
	public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
		view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
		// The insets go back unconsumed, so child views still receive them.
		return insets;
	}
}
