/*
 * Base screen for the app. attachBaseContext wraps the incoming context with ThemeDelegate.apply,
 * so the night mode is in force before any resource is read. The screen stays in
 * ThemeDelegate.screens from onCreate to onDestroy, so a mode change can recreate it. Back presses
 * go first to this screen's own dispatcher and then to the framework.
 */
package base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

/**
 * Every screen's base: toolbar, back presses and ThemeDelegate's day or night mode.
 */
public class BaseActivity extends Activity {
	
	private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ThemeDelegate.apply(newBase));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThemeDelegate.screens.add(this);
	}
	
	@Override
	protected void onDestroy() {
		ThemeDelegate.screens.remove(this);
		super.onDestroy();
	}
	
	public void setTopBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}
	
	public ActionBar getTopBar() {
		return getActionBar();
	}
	
	public OnBackPressedDispatcher getBackDispatcher() {
		return backDispatcher;
	}
	
	@Override
	public void onBackPressed() {
		// The dispatcher returns true when a registered callback took the press. Only when it
		// returns false does the framework's default finish the screen.
		if (!backDispatcher.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
