/*
 * Displays one PDF named by intent extras: pdfName titles the toolbar and pdfUrl is opened through
 * AssetDocumentSource. A PdfConfigurator is set up with swiping, a page scroll handle and the
 * stored night-mode flag before load() is called. A night_mode menu item flips the flag in the
 * MODE preferences and switches night mode through ThemeDelegate.
 */
package com.dravaro.sanskrit;

import android.app.ActionBar;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import base.BaseActivity;
import base.ThemeDelegate;

import insets.InsetsDispatcher;
import insets.InsetsListener;

import java.util.Objects;

import pdf.PdfConfigurator;

import scroll.PageScrollHandle;
import scroll.ScrollHandleRunnable;

import source.AssetDocumentSource;

public class PdfActivity extends BaseActivity {
	
	public String pdfUrl;
	public String pdfName;
	public boolean nightMode;
	public SharedPreferences preferences;
	public SharedPreferences.Editor sharedPreferencesEditor;
	
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_pdf);
		View rootView = findViewById(R.id.root);
		InsetsDispatcher.setListener(rootView,new InsetsListener(11));
		preferences = getSharedPreferences("MODE",Context.MODE_PRIVATE);
		// Defaults to false, so night mode is off until the menu toggle has stored true.
		nightMode = preferences.getBoolean("night",false);
		pdfName = getIntent().getStringExtra("pdfName");
		pdfUrl = getIntent().getStringExtra("pdfUrl");
		Toolbar toolbar = findViewById(R.id.pdf_toolbar);
		toolbar.setTitle(pdfName);
		setTopBar(toolbar);
		ActionBar actionbar = getTopBar();
		Objects.requireNonNull(actionbar);
		actionbar.setDisplayHomeAsUpEnabled(true);
		PDFView pdfView = findViewById(R.id.pdfView);
		AssetDocumentSource source = new AssetDocumentSource(pdfUrl);
		PdfConfigurator configurator = new PdfConfigurator(pdfView, source);
		configurator.swipeEnabled = true;
		// The scroll handle starts invisible, with black text of size 16, an offset of 0, its own
		// Handler and a hide runnable. All of these are set before it is given to the
		// configurator.
		PageScrollHandle scrollHandle = new PageScrollHandle(this);
		scrollHandle.offset = 0.0F;
		scrollHandle.handler = new Handler();
		scrollHandle.hideRunnable = new ScrollHandleRunnable(0, scrollHandle);
		scrollHandle.context = this;
		scrollHandle.textView = new TextView(this);
		scrollHandle.setVisibility(View.INVISIBLE);
		scrollHandle.setTextColor(Color.BLACK);
		scrollHandle.setTextSize(16);
		configurator.scrollHandle = scrollHandle;
		configurator.nightMode = nightMode;
		// load() runs last, so every option above, night mode included, is set before rendering
		// starts.
		configurator.load();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pdf_options_menu,menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		if (item.getItemId() == R.id.night_mode) {
			if (nightMode) {
				ThemeDelegate.setNightMode(UiModeManager.MODE_NIGHT_YES);
			}
			// Flips the stored flag: true sets MODE_NIGHT_NO and stores false, while false sets
			// MODE_NIGHT_YES and stores true.
			if (nightMode) {
				ThemeDelegate.setNightMode(UiModeManager.MODE_NIGHT_NO);
				sharedPreferencesEditor = preferences.edit();
				sharedPreferencesEditor.putBoolean("night",false);
			} else {
				ThemeDelegate.setNightMode(UiModeManager.MODE_NIGHT_YES);
				sharedPreferencesEditor = preferences.edit();
				sharedPreferencesEditor.putBoolean("night",true);
			}
			// apply() writes asynchronously; the new value is what the next onCreate reads into
			// nightMode.
			sharedPreferencesEditor.apply();
		}
		return super.onOptionsItemSelected(item);
	}
}
