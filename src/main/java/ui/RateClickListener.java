/*
 * Logs the clicked button's DialogInterface constant at debug level, with the class name as tag.
 */
package ui;

import android.util.Log;

/**
 * Logs which rate prompt button (DialogInterface's number) was chosen.
 */
public class RateClickListener {
	
	public void onClickButton(int which) {
		Log.d("RateClickListener", Integer.toString(which));
	}
}
