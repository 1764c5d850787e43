/*
 * Lists the chapters of one book, chosen by an integer position from the launching intent and
 * titled with the book name from the same intent. Each chapter pairs a localized title from string
 * resources with a relative PDF path under a per-book folder. The list goes to an ItemsAdapter
 * that also gets this activity. The whole list is rebuilt in every onCreate, so only the intent
 * extras carry state into the screen. The up arrow finishes the activity.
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

import com.dravaro.sanskrit.Model.ChapterModel;

import base.BaseActivity;

import insets.InsetsDispatcher;
import insets.InsetsListener;

import java.util.ArrayList;
import java.util.Objects;

import ui.ItemsAdapter;

public class ChaptersActivity extends BaseActivity {
	
	public ArrayList<ChapterModel> chapters;
	public RecyclerView recyclerView;
	/**
	 * Index of the selected book; 0, 1 and 2 match the order in which MainActivity adds Shemushi,
	 * Abhyas and Manika.
	 */
	public int position;
	/**
	 * Null when the intent has no bookName extra; it is used only as the toolbar title.
	 */
	public String bookName;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_chapters);
		View rootView = findViewById(R.id.root);
		InsetsDispatcher.setListener(rootView,new InsetsListener(9));
		// A missing extra defaults to 0, so such a launch shows the Shemushi chapters.
		position = getIntent().getIntExtra("position",0);
		bookName = getIntent().getStringExtra("bookName");
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(bookName);
		setTopBar(toolbar);
		ActionBar actionbar = getTopBar();
		Objects.requireNonNull(actionbar);
		actionbar.setDisplayHomeAsUpEnabled(true);
		recyclerView = findViewById(R.id.recyclerview);
		chapters = new ArrayList<>();
		// Each branch fills a fixed list for one book: 12 Shemushi, 13 Abhyas and 11 Manika
		// chapters. Any other position leaves the list empty, so the screen shows no rows.
		if (position == 0) {
			// The title comes from a string resource, so it follows the device locale. The path
			// has the form folder/name N.pdf, and the file-name casing differs per book: lowercase
			// for Shemushi and Manika, capitalized for Abhyas. Paths must match the stored files
			// exactly.
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_1),"Shemushi/shemushi 1.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_2),"Shemushi/shemushi 2.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_3),"Shemushi/shemushi 3.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_4),"Shemushi/shemushi 4.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_5),"Shemushi/shemushi 5.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_6),"Shemushi/shemushi 6.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_7),"Shemushi/shemushi 7.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_8),"Shemushi/shemushi 8.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_9),"Shemushi/shemushi 9.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_10),"Shemushi/shemushi 10.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_11),"Shemushi/shemushi 11.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.shemushi_12),"Shemushi/shemushi 12.pdf"));
		} else if (position == 1) {
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_1),"Abhyas/Abhyas 1.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_2),"Abhyas/Abhyas 2.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_3),"Abhyas/Abhyas 3.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_4),"Abhyas/Abhyas 4.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_5),"Abhyas/Abhyas 5.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_6),"Abhyas/Abhyas 6.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_7),"Abhyas/Abhyas 7.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_8),"Abhyas/Abhyas 8.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_9),"Abhyas/Abhyas 9.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_10),"Abhyas/Abhyas 10.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_11),"Abhyas/Abhyas 11.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_12),"Abhyas/Abhyas 12.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.abhyas_13),"Abhyas/Abhyas 13.pdf"));
		} else if (position == 2) {
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_1),"Manika/manika 1.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_2),"Manika/manika 2.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_3),"Manika/manika 3.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_4),"Manika/manika 4.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_5),"Manika/manika 5.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_6),"Manika/manika 6.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_7),"Manika/manika 7.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_8),"Manika/manika 8.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_9),"Manika/manika 9.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_10),"Manika/manika 10.pdf"));
			chapters.add(new ChapterModel(getResources().getString(R.string.manika_11),"Manika/manika 11.pdf"));
		}
		LinearLayoutManager lm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(lm);
		// Both adapter fields are assigned before the adapter is attached, so they are in place
		// before any row is laid out.
		ItemsAdapter adapter = new ItemsAdapter(2);
		adapter.activity = this;
		adapter.items = chapters;
		recyclerView.setAdapter(adapter);
	}
	
	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// As on the other list screens, home finishes the activity, and super's result is returned
		// for every item.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
