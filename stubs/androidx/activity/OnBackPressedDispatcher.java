// Stand-in for AndroidX's OnBackPressedDispatcher: a back press runs the callback registered last.
package androidx.activity;

import android.app.Activity;

public class OnBackPressedDispatcher {
	
	private OnBackPressedCallback callback;
	
	/** Each screen has its own dispatcher, so the owner is that screen. */
	public void register(Activity owner, OnBackPressedCallback callback) {
		// Replaces any earlier callback and ignores owner; AndroidX stacks callbacks by lifecycle.
		this.callback = callback;
	}
	
	/** False when no callback took the press. */
	public boolean onBackPressed() {
		if (callback == null) {
			return false;
		}
		callback.handleOnBackPressed();
		return true;
	}
}
