/*
 * Rate prompt thresholds plus a static instance. The constructor keeps the application context, so
 * a manager never holds on to a screen.
 */
package rate;

import android.content.Context;

import dialog.RateDialogOptions;

/**
 * The rate prompt shows installDays days after install, from launch launchTimes on, and
 * remindInterval days after later was chosen.
 */
public class RateManager {
	
	/**
	 * Tests set this back to null before each case, because static fields outlive a single test.
	 */
	public static RateManager instance;
	
	public final Context context;
	public final RateDialogOptions options = new RateDialogOptions();
	public int installDays;
	public int launchTimes;
	public int remindInterval;
	
	public RateManager(Context context) {
		this.context = context.getApplicationContext();
	}
}
