/*
 * Click listener that starts a screen chosen by number. With 0 it starts AppsActivity from the
 * given activity. With any other number a tap does nothing.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravaro.sanskrit.AppsActivity;

/**
 * Opens another screen on a tap; screen 0 is the list of apps.
 */
public final class ActivityClickListener implements View.OnClickListener {
	
	private final Activity activity;
	private final int screen;
	
	public ActivityClickListener(Activity activity, int screen) {
		this.activity = activity;
		this.screen = screen;
	}
	
	@Override
	public void onClick(View view) {
		if (screen == 0) {
			// The explicit intent uses the activity as its context, so the new screen opens in the
			// same task.
			activity.startActivity(new Intent(activity, AppsActivity.class));
		}
	}
}
