/*
 * Shows a fixed vertical list of two other apps, each with an icon, a title and a store link,
 * under a toolbar whose up arrow closes the screen. The list is built once in onCreate and handed
 * to an ItemsAdapter, which also gets this activity as a field.
 */
package com.dravaro.sanskrit;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.sanskrit.Model.AppModel;

import base.BaseActivity;

import insets.InsetsDispatcher;
import insets.InsetsListener;

import java.util.ArrayList;
import java.util.Objects;

import ui.ItemsAdapter;

public class AppsActivity extends BaseActivity {
	
	public ArrayList<AppModel> apps;
	public RecyclerView recyclerView;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_app);
		View rootView = findViewById(R.id.root);
		InsetsDispatcher.setListener(rootView,new InsetsListener(8));
		Toolbar toolbar = findViewById(R.id.apps_toolbar);
		setTopBar(toolbar);
		toolbar.setTitle("Apps");
		ActionBar actionbar = getTopBar();
		// Fails fast with a NullPointerException if setTopBar left no action bar, since the up
		// button below needs one.
		Objects.requireNonNull(actionbar);
		actionbar.setDisplayHomeAsUpEnabled(true);
		recyclerView = findViewById(R.id.apps_recyclerview);
		apps = new ArrayList<>();
		// The order of adds is the display order; each entry is an icon resource, a title, then a
		// store URL.
		apps.add(new AppModel(R.drawable.iv_1,"Vocabulary","https://play.google.com/store/apps/details?id=com.example.vocabulary"));
		apps.add(new AppModel(R.drawable.solutions,"10th Solutions","https://play.google.com/store/apps/details?id=com.example.a10thsolutionsnotes"));
		LinearLayoutManager lm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(lm);
		ItemsAdapter adapter = new ItemsAdapter(0);
		adapter.activity = this;
		adapter.items = apps;
		recyclerView.setAdapter(adapter);
		
		
	}
	
	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The up arrow reports android.R.id.home, and finishing returns to the screen that
		// launched this one; super still runs and its result is returned.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
