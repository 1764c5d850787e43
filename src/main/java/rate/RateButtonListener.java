/*
 * Handles one rate prompt button. Rate now opens this package's store page. Later stores the
 * current time under the remind key. Every other button number stores false under the show-dialog
 * key. The edit is saved with apply(), and then the listener, if any, gets DialogInterface's
 * which.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import dialog.RateDialogOptions;

import java.util.Date;

import prefs.RatePreferences;

import ui.RateClickListener;

/**
 * A rate prompt button: 0 rate now (opens the store page), 1 later (saves the time), 2 no thanks.
 */
public class RateButtonListener implements DialogInterface.OnClickListener {
	
	private final Context context;
	private final RateClickListener listener;
	/**
	 * 0 is rate now, 1 is later, and any other value is handled like no thanks.
	 */
	private final int button;
	
	/** Rate now; its link needs no options. */
	public RateButtonListener(RateDialogOptions options, Context context, RateClickListener listener) {
		this(context, listener, 0);
	}
	
	public RateButtonListener(Context context, RateClickListener listener, int button) {
		this.context = context;
		this.listener = listener;
		this.button = button;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only rate now leaves the app, and it still saves the preference below.
		if (button == 0) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
		}
		SharedPreferences.Editor editor = RatePreferences.get(context).edit();
		if (button == 1) {
			// The time saved is epoch milliseconds, the base from which the remind interval is
			// counted.
			editor.putLong("android_rate_remind_interval", new Date().getTime());
		} else {
			editor.putBoolean("android_rate_is_agree_show_dialog", false);
		}
		editor.apply();
		if (listener != null) {
			// which is the dialog's button constant, not button. For example, BUTTON_POSITIVE
			// gives -1.
			listener.onClickButton(which);
		}
	}
}
