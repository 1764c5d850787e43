/*
 * Installs an insets listener on a view, replacing any listener set there before.
 */
package insets;

import android.view.View;

/**
 * Hands the window insets that reach a view to a listener.
 */
public final class InsetsDispatcher {
	
	public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
		view.setOnApplyWindowInsetsListener(listener);
	}
}
