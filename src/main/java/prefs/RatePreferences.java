/*
 * Opens the private preferences file in which RateButtonListener records the rate prompt choices.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate prompt's saved state.
 */
public final class RatePreferences {
	
	public static SharedPreferences get(Context context) {
		return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
	}
}
