/*
 * Keeps the app-wide night mode in a static field and the list of open screens. BaseActivity feeds
 * both: apply() rewrites each new screen's configuration, and setNightMode recreates every listed
 * screen so they come back under the new mode.
 */
package base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;

/**
 * The app's night mode: UiModeManager.MODE_NIGHT_NO or MODE_NIGHT_YES; 0 (until set) the system's.
 */
public final class ThemeDelegate {
	
	static int nightMode;
	static final ArrayList<Activity> screens = new ArrayList<>();
	
	/** Open screens are recreated in it. */
	public static void setNightMode(int mode) {
		// An unchanged mode returns early, so no screen is recreated.
		if (mode == nightMode) {
			return;
		}
		nightMode = mode;
		for (Activity screen : screens) {
			screen.recreate();
		}
	}
	
	static Context apply(Context base) {
		if (nightMode == 0) {
			return base;
		}
		Configuration config = new Configuration(base.getResources().getConfiguration());
		// Clears the night bits, then sets YES for MODE_NIGHT_YES and NO for any other non-zero
		// mode.
		config.uiMode = config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK
				| (nightMode == UiModeManager.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
		return base.createConfigurationContext(config);
	}
}
