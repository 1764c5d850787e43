/*
 * Robolectric tests that drive the screens end to end. They open activities through
 * ActivityController, tap rows, buttons and menu items, then read the intents the shadow
 * application recorded. Every screen opened with open() is torn down after each test.
 * RateManager.instance is cleared before each test, so no instance from an earlier test is reused.
 */
package com.dravaro.sanskrit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import prefs.RatePreferences;

import rate.RateManager;

import scroll.PageScrollHandle;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	
	/**
	 * Extras for a PDF screen. Tests that need another path copy this with new Intent(CHAPTER)
	 * before changing it.
	 */
	private static final Intent CHAPTER = new Intent().putExtra("pdfName", "Chapter 1").putExtra("pdfUrl", "Shemushi/shemushi 1.pdf");
	
	/**
	 * Controllers for every screen open() started, so closeScreens can pause, stop and destroy
	 * each one.
	 */
	private final List<ActivityController<?>> screens = new ArrayList<>();
	
	@Before
	public void forgetRateManager() {
		RateManager.instance = null;
	}
	
	@After
	public void closeScreens() {
		screens.forEach(screen -> screen.pause().stop().destroy());
	}
	
	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() runs create, start, resume and makes the screen visible, so its views are laid
		// out and its lists bound.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		screens.add(controller);
		return controller.get();
	}
	
	private MainActivity launch() {
		return open(MainActivity.class, new Intent());
	}
	
	private static Intent nextStarted() {
		// Pops the oldest recorded started intent. Each call uses one up, so the order of calls
		// matters.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
	
	private static ViewGroup rows(RecyclerView list) {
		// This RecyclerView holds a LinearLayout as its only child, with one view per item.
		return (ViewGroup) list.getChildAt(0);
	}
	
	private static String titles(RecyclerView list) {
		List<CharSequence> titles = new ArrayList<>();
		for (int i = 0; i < rows(list).getChildCount(); i++) {
			// Collects each row's title. For example, the three book rows give "[Shemushi, Abhyas,
			// Manika]".
			titles.add(((TextView) rows(list).getChildAt(i).findViewById(R.id.title)).getText());
		}
		return titles.toString();
	}
	
	private static void idle() {
		// Runs the tasks now due on the main looper, such as posted work and dialog button
		// messages.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void startShowsBooksAndPadsForSystemBars() {
		MainActivity main = launch();
		assertEquals("Sanskrit", main.getActionBar().getTitle());
		assertEquals("All Apps", ((TextView) main.findViewById(R.id.btn_all_apps)).getText());
		assertEquals("[Shemushi, Abhyas, Manika]", titles(main.recyclerView));
		View root = main.findViewById(R.id.root);
		// Insets of 0, 40, 0 and 20 (left, top, right, bottom) must come back as the root's
		// padding.
		root.dispatchApplyWindowInsets(new WindowInsets.Builder()
				.setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 40, 0, 20)).build());
		assertEquals(40, root.getPaddingTop());
		assertEquals(20, root.getPaddingBottom());
	}
	
	@Test
	public void bookOpensItsChaptersUnderItsName() {
		// Row 1 is the second book, Abhyas.
		rows(launch().recyclerView).getChildAt(1).performClick();
		Intent intent = nextStarted();
		assertEquals(ChaptersActivity.class.getName(), intent.getComponent().getClassName());
		ChaptersActivity chapters = open(ChaptersActivity.class, intent);
		assertEquals("Abhyas", chapters.getActionBar().getTitle());
		// Only the end is checked: Abhyas's last two chapters are 12 and 13.
		assertTrue(titles(chapters.recyclerView).endsWith("Chapter 12, Chapter 13]"));
	}
	
	@Test
	public void chapterShowsItsPdfWithPageHandle() {
		// Opens Manika's chapter list directly, with the extras ItemsAdapter would send for the
		// third book.
		Intent book = new Intent().putExtra("position", 2).putExtra("bookName", "Manika");
		ChaptersActivity chapters = open(ChaptersActivity.class, book);
		// Row 10 is chapter 11, whose asset path is checked next.
		rows(chapters.recyclerView).getChildAt(10).performClick();
		Intent intent = nextStarted();
		assertEquals("Manika/manika 11.pdf", intent.getStringExtra("pdfUrl"));
		PdfActivity pdf = open(PdfActivity.class, intent);
		assertEquals("Chapter 11", pdf.getActionBar().getTitle());
		PDFView pdfView = pdf.findViewById(R.id.pdfView);
		// The stub PDFView counts page objects in the file, and this asset has one.
		assertEquals(1, pdfView.getPageCount());
		// setupLayout adds the handle on load, so it is the view's first child.
		PageScrollHandle handle = (PageScrollHandle) pdfView.getChildAt(0);
		assertEquals("1", handle.textView.getText().toString());
		assertEquals(View.VISIBLE, handle.getVisibility());
		// One second of looper time lets the posted hideRunnable run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.INVISIBLE, handle.getVisibility());
	}
	
	@Test
	public void missingPdfIsLoggedWithoutCrash() {
		// A path with no asset makes open() throw. The view logs under "PDFView" and keeps zero
		// pages.
		PdfActivity pdf = open(PdfActivity.class, new Intent(CHAPTER).putExtra("pdfUrl", "Shemushi/none.pdf"));
		assertEquals(0, ((PDFView) pdf.findViewById(R.id.pdfView)).getPageCount());
		assertFalse(ShadowLog.getLogsForTag("PDFView").isEmpty());
	}
	
	@Test
	public void nightModeTogglesAndIsKeptForTheNextScreen() {
		// Each pass taps night mode once, first from day to night and then back. It checks the
		// saved flag and that a newly opened screen starts in that mode.
		for (boolean night : new boolean[] {true, false}) {
			PdfActivity pdf = open(PdfActivity.class, CHAPTER);
			shadowOf(pdf).clickMenuItem(R.id.night_mode);
			idle();
			// The default is the opposite of the expected value, so a key that was never written
			// fails the check.
			assertEquals(night, pdf.getSharedPreferences("MODE", Context.MODE_PRIVATE).getBoolean("night", !night));
			PdfActivity next = open(PdfActivity.class, CHAPTER);
			assertEquals(night, next.getResources().getConfiguration().isNightModeActive());
			// The next screen's PDF background must be black at night and white by day.
			assertEquals(night ? Color.BLACK : Color.WHITE, ((ColorDrawable) next.findViewById(R.id.pdfView).getBackground()).getColor());
		}
	}
	
	@Test
	public void allAppsListsAppsThatOpenTheirLinks() {
		launch().findViewById(R.id.btn_all_apps).performClick();
		// The All Apps button's recorded intent is opened as the apps screen.
		AppsActivity apps = open(AppsActivity.class, nextStarted());
		assertEquals("Apps", apps.getActionBar().getTitle());
		assertEquals("[Vocabulary, 10th Solutions]", titles(apps.recyclerView));
		rows(apps.recyclerView).getChildAt(1).performClick();
		Intent link = nextStarted();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		// The tapped row's link must become the intent's data unchanged.
		assertEquals(apps.apps.get(1).link, link.getDataString());
	}
	
	@Test
	public void shareSendsTextThroughChooser() {
		// Share must start a chooser that wraps a send intent ending in this package's store link.
		shadowOf(launch()).clickMenuItem(R.id.Share);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dravaro.sanskrit"));
	}
	
	/** Launches the start screen and gives the rate prompt it showed, or null. */
	private AlertDialog launchForPrompt() {
		// Comparing against the dialog from before the launch tells a new prompt apart from one an
		// earlier launch showed.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		launch();
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		return latest == before ? null : latest;
	}
	
	private static void choose(AlertDialog prompt, int button) {
		// The dialog delivers button clicks as handler messages, so the listener runs only after
		// idle().
		prompt.getButton(button).performClick();
		idle();
	}
	
	@Test
	public void ratePromptShowsFromThirdLaunch() {
		// The first two launches show no prompt; the third does.
		assertNull(launchForPrompt());
		assertNull(launchForPrompt());
		AlertDialog prompt = launchForPrompt();
		assertTrue(prompt.isShowing());
		assertEquals("Rate this app", shadowOf(prompt).getTitle());
		assertEquals(prompt.getContext().getString(R.string.please_give_a_rate), shadowOf(prompt).getMessage());
		assertEquals("Rate now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("Later", prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		assertEquals("No thanks", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
	}
	
	@Test
	public void rateButtonsSaveTheChoiceAndTellTheListener() {
		SharedPreferences rate = RatePreferences.get(RuntimeEnvironment.getApplication());
		launch();
		launch();
		// Two plain launches, then the third shows the prompt. Choosing Later stores the current
		// time, so the next launch shows none.
		choose(launchForPrompt(), DialogInterface.BUTTON_NEUTRAL);
		assertNull(launchForPrompt());
		// Moving the stored later time two days back brings the prompt back. The test expects two
		// days to cover the remind interval.
		rate.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS).apply();
		// No thanks stores false under the show-dialog key, so no further launch prompts.
		choose(launchForPrompt(), DialogInterface.BUTTON_NEGATIVE);
		assertNull(launchForPrompt());
		// Setting the flag back to true re-enables the prompt. The later time is still two days
		// old.
		rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).apply();
		choose(launchForPrompt(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.dravaro.sanskrit", nextStarted().getDataString());
		assertNull(launchForPrompt());
		// The listener logged Later, No thanks and Rate now as -3, -2 and -1: BUTTON_NEUTRAL,
		// BUTTON_NEGATIVE and BUTTON_POSITIVE.
		assertEquals(List.of("-3", "-2", "-1"), ShadowLog.getLogsForTag("RateClickListener").stream().map(log -> log.msg).toList());
	}
	
	@Test
	public void homeClosesInnerScreensAndBackClosesTheApp() {
		Activity[] inner = {open(AppsActivity.class, new Intent()), open(ChaptersActivity.class, new Intent()), open(PdfActivity.class, CHAPTER)};
		for (Activity screen : inner) {
			// The up button, android.R.id.home, must finish each inner screen.
			shadowOf(screen).clickMenuItem(android.R.id.home);
			assertTrue(screen.isFinishing());
		}
		MainActivity main = launch();
		// Back on the start screen must finish it, which ends the app.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
