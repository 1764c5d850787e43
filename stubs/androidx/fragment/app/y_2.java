// Stand-in for the back callback that MainActivity registers (the name the code uses): closes the app.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class y_2 extends OnBackPressedCallback {
	
	private final Activity activity;
	
	public y_2(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleOnBackPressed() {
		activity.finish();
	}
}
