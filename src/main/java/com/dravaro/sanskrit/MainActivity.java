/*
 * Home screen: lists the three books from string resources, opens another screen from a button,
 * and offers sharing a store link from its menu. onCreate also runs launch-based rate-prompt
 * logic. It configures the shared RateManager and records the first-launch time and a running
 * launch count in RatePreferences. It then shows a three-button rating dialog once the launch
 * count, the days since install and the days since the stored reminder time all reach the
 * configured thresholds. Back presses go to an ExitCallback registered last.
 */
package com.dravaro.sanskrit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.sanskrit.Model.BookModel;

import base.BaseActivity;

import dialog.RateDialogOptions;

import insets.InsetsDispatcher;
import insets.InsetsListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import prefs.RatePreferences;

import rate.RateButtonListener;
import rate.RateManager;

import ui.ActivityClickListener;
import ui.ExitCallback;
import ui.ItemsAdapter;
import ui.RateClickListener;

public class MainActivity extends BaseActivity {
	
	public ArrayList<BookModel> books;
	public RecyclerView recyclerView;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_main);
		View rootView = findViewById(R.id.root);
		InsetsDispatcher.setListener(rootView,new InsetsListener(10));
		Toolbar toolbar = findViewById(R.id.main_toolbar);
		toolbar.setTitle("Sanskrit");
		setTopBar(toolbar);
		Button button = findViewById(R.id.btn_all_apps);
		button.setOnClickListener(new ActivityClickListener(this,0));
		recyclerView = findViewById(R.id.main_recyclerview);
		
		books = new ArrayList<>();
		// The positions 0, 1 and 2 here match the positions ChaptersActivity branches on to pick
		// Shemushi, Abhyas or Manika.
		books.add(new BookModel(getResources().getString(R.string.shemushi)));
		books.add(new BookModel(getResources().getString(R.string.abhyas)));
		books.add(new BookModel(getResources().getString(R.string.manika)));
		LinearLayoutManager lm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(lm);
		ItemsAdapter adapter = new ItemsAdapter(1);
		adapter.activity = this;
		adapter.items = books;
		recyclerView.setAdapter(adapter);
		
		// Rate Dialog
		if (RateManager.instance == null) {
			// The second null check inside the lock stops a thread that waited on the lock from
			// replacing an instance another thread has just created.
			synchronized (RateManager.class) {
				if (RateManager.instance == null) {
					RateManager.instance = new RateManager(this);
				}
			}
		}
		RateManager rateManager = RateManager.instance;
		// The thresholds are reset on every onCreate: 0 days since install, 3 launches, and 2 days
		// since the stored reminder time.
		rateManager.installDays = 0;
		rateManager.launchTimes = 3;
		rateManager.remindInterval = 2;
		RateDialogOptions options = rateManager.options;
		RateClickListener rateListener = new RateClickListener();
		// Only a weak reference is kept, so the options do not keep the listener alive by
		// themselves.
		options.listener = new WeakReference<>(rateListener);
		Context rateContext = rateManager.context;
		// Remember the first launch date
		if (RatePreferences.get(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
			SharedPreferences.Editor editor = RatePreferences.get(rateContext).edit();
			editor.putLong("android_rate_install_date", new Date().getTime());
			editor.apply();
		}
		// The count is incremented before the check below, so with launchTimes 3 the prompt first
		// qualifies on the third onCreate: stored counts 0, 1, 2 become 1, 2, 3. Recreations such
		// as rotation also call onCreate, so they count as launches too.
		int launchCount = RatePreferences.get(rateContext).getInt("android_rate_launch_times", 0) + 1;
		SharedPreferences.Editor editor = RatePreferences.get(rateContext).edit();
		editor.putInt("android_rate_launch_times", launchCount);
		editor.apply();
		// Show the prompt once enough launches and days have passed
		if (RatePreferences.get(rateContext).getBoolean("android_rate_is_agree_show_dialog", true)
				&& RatePreferences.get(rateContext).getInt("android_rate_launch_times", 0) >= rateManager.launchTimes) {
			long installDate = RatePreferences.get(rateContext).getLong("android_rate_install_date", 0L);
			// With installDays 0 the right side is 0 ms, so this passes whenever the install time
			// is not in the future. For example, installDays 3 would need 3 × 86,400,000 =
			// 259,200,000 ms.
			if (new Date().getTime() - installDate >= rateManager.installDays * DateUtils.DAY_IN_MILLIS) {
				// Defaults to 0 when never stored, so this check passes until a reminder time is
				// saved.
				long remindDate = RatePreferences.get(rateContext)
						.getLong("android_rate_remind_interval", 0L);
				// With remindInterval 2, the stored time must be at least 172,800,000 ms in the
				// past.
				if (new Date().getTime() - remindDate >= rateManager.remindInterval * DateUtils.DAY_IN_MILLIS) {
					// Skips the dialog if the activity is already finishing, since its window is
					// going away.
					if (!isFinishing()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
						builder.setMessage(getString(R.string.please_give_a_rate));
						builder.setTitle(getString(R.string.rate_this_app));
						// The dialog is not cancelable, so it closes only through one of its three
						// buttons.
						builder.setCancelable(false);
						Reference<?> listenerRef = options.listener;
						RateClickListener dialogListener;
						if (listenerRef != null) {
							// get() returns null once the listener has been collected, and in that
							// case RateButtonListener receives null.
							dialogListener = (RateClickListener) listenerRef.get();
						} else {
							dialogListener = null;
						}
						// The rate-now button also gets the options. The later and no-thanks
						// buttons use the same listener class, told apart by the integers 1 and 2.
						builder.setPositiveButton(getString(R.string.rate_now), new RateButtonListener(options, this, dialogListener));
						builder.setNeutralButton(getString(R.string.rate_later), new RateButtonListener(this, dialogListener, 1));
						builder.setNegativeButton(getString(R.string.no_thanks), new RateButtonListener(this, dialogListener, 2));
						builder.create().show();
					}
				}
			}
		}
		
		
		// -- Add the callback to the onBackPressedDispatcher --
		getBackDispatcher().register(this, new ExitCallback(this));
		
		
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.options_menu,menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The link is built from getPackageName, so it names whichever package this build runs as.
		String shareText = "Sanskrit Solutions\nDownload Now\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
		if (item.getItemId() == R.id.Share) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
			shareIntent.setType("text/plain");
			// createChooser makes the system show an app picker titled Share Via each time,
			// instead of using a saved default.
			startActivity(Intent.createChooser(shareIntent,"Share Via"));
		}
		// Other items fall through to super, and super's result is returned even after sharing.
		return super.onOptionsItemSelected(item);
	}
	
}
