/*
 * Back-press callback that finishes the given activity. Once it is registered with a BaseActivity
 * dispatcher, the dispatcher reports the press as handled, so the framework default is skipped.
 */
package ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The start screen's back press: closes it, and so the app.
 */
public final class ExitCallback extends OnBackPressedCallback {
	
	private final Activity activity;
	
	public ExitCallback(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleOnBackPressed() {
		activity.finish();
	}
}
