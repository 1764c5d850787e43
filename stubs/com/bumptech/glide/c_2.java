// Stand-in for AppCompat's ActionBar (the name the code uses), over the framework's action bar.
package com.bumptech.glide;

import android.app.ActionBar;

public class c_2 {
	
	private final ActionBar actionBar;
	
	public c_2(ActionBar actionBar) {
		this.actionBar = actionBar;
	}
	
	public void A0(boolean showHome) {
		actionBar.setDisplayHomeAsUpEnabled(showHome);
	}
}
