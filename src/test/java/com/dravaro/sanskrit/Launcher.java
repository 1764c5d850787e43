/*
 * Builds MainActivity under Robolectric from a MAIN/LAUNCHER intent. It prints the toolbar title,
 * the button text and each row title to standard output. It has no assertions, so it fails only
 * when the screen cannot be built or a view is missing.
 */
package com.dravaro.sanskrit;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would and prints its screen. Run by name: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	
	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		System.out.println("Toolbar: " + main.getActionBar().getTitle());
		System.out.println("Button: " + ((Button) main.findViewById(R.id.btn_all_apps)).getText());
		// The rows sit in this RecyclerView's first child, a LinearLayout with one view per item.
		ViewGroup rows = (ViewGroup) main.recyclerView.getChildAt(0);
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println("Row: " + ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText());
		}
	}
}
