/*
 * Drives the AsianGirls1 activity under Robolectric by clicking its views and dialog buttons, then
 * checks the page label and picture, toasts, started intents, the saved file and the shadow
 * wallpaper. Each test gets a freshly set-up activity and an empty log. The ad classes write log
 * lines instead of showing ads, so a shown ad is counted as a "StartAppAd" log entry. takeAds
 * clears the log after counting, so each count covers only the clicks since the previous call.
 * Pictures are told apart by the colour of one pixel compared with the matching asset a<page>.jpg.
 */
package models.asian.sexygirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AsianGirls1Test {
	private ActivityController<AsianGirls1> controller;
	private AsianGirls1 app;
	/**
	 * Tests decide whether a save happened from whether this folder exists and what it holds.
	 */
	private final File savedDir = new File(Environment.getExternalStorageDirectory(), "Girls Wallpaper");

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(AsianGirls1.class).setup();
		app = controller.get();
		// Clearing here drops lines logged while the activity launched, so the first takeAds in a
		// test counts only that test's clicks.
		ShadowLog.clear();
	}

	@Test
	public void startShowsFirstPageWithLinkButtonsAndAdView() throws IOException {
		assertShown(1);
		TextView newGirls = app.findViewById(R.id.newgirls);
		assertEquals("New Girls", newGirls.getText().toString());
		assertEquals(Color.RED, newGirls.getCurrentTextColor());
		for (int id : new int[] {R.id.next_button1, R.id.previous_button1, R.id.save_button1,
				R.id.setwp_button1, R.id.myAdView}) {
			assertEquals(View.VISIBLE, app.findViewById(id).getVisibility());
		}
		assertEquals(View.GONE, app.findViewById(R.id.next_button2).getVisibility());
		assertEquals(View.GONE, app.findViewById(R.id.StartABanner).getVisibility());
	}

	@Test
	public void nextShowsNextPictureAndWrapsToFirstWithLoopAd() throws IOException {
		List<String> lifecycle = new ArrayList<>();
		// The proxy records the name of every lifecycle callback the activity receives; the empty
		// list checked below shows that paging does not pause, stop or restart the activity.
		app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				Application.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
				(proxy, method, args) -> {
					lifecycle.add(method.getName());
					return null;
				}));
		click(R.id.next_button1);
		assertShown(2);
		assertEquals(Arrays.asList(), lifecycle);
		// One click plus 98 more moves from page 1 to page 100; the takeAds after it discards the
		// ads passed on the way at 30 and 70, so only the wrap's ad is counted.
		clickTimes(R.id.next_button1, 98);
		assertShown(100);
		takeAds();
		click(R.id.next_button1);
		assertShown(1);
		assertEquals(1, takeAds());
	}

	@Test
	public void previousWrapsToLastWithoutAdFirstAndWithLoopAdLater() throws IOException {
		// Trace: 1 wraps back to 100 with no ad, then 99, then 98 more clicks reach 1, and only
		// that second wrap to 100 shows an ad.
		click(R.id.previous_button1);
		assertShown(100);
		assertEquals(0, takeAds());
		click(R.id.previous_button1);
		assertShown(99);
		clickTimes(R.id.previous_button1, 98);
		takeAds();
		click(R.id.previous_button1);
		assertShown(100);
		assertEquals(1, takeAds());
	}

	@Test
	public void cachedAdShowsOnArrivingAtSeventyAndThirtyOnly() {
		List<Integer> adPages = new ArrayList<>();
		// The forward pass stops at 100 and the backward pass stops at 1, so neither wraps, and
		// the expected list [30, 70, 70, 30] means an ad only on arriving at 30 or 70 from either
		// side.
		for (int page = 2; page <= 100; page++) {
			click(R.id.next_button1);
			if (takeAds() > 0) {
				adPages.add(page);
			}
		}
		for (int page = 99; page >= 1; page--) {
			click(R.id.previous_button1);
			if (takeAds() > 0) {
				adPages.add(page);
			}
		}
		assertEquals(Arrays.asList(30, 70, 70, 30), adPages);
	}

	@Test
	public void saveWritesShownPictureToSdCard() throws IOException {
		click(R.id.next_button1);
		click(R.id.save_button1);
		assertEquals("Saved to /sdcard/Girls Wallpaper/", ShadowToast.getTextOfLatestToast());
		File[] saved = savedDir.listFiles();
		assertEquals(1, saved.length);
		// The name must be eight digits, an underscore, six digits and ".jpg".
		assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
		assertColourOf(2, BitmapFactory.decodeFile(saved[0].getPath()));
	}

	@Test
	public void saveDialogSavesOnOkOnly() throws IOException {
		click(R.id.next_button1);
		app.showdialog_sdcard(null);
		// Cancel must leave the folder uncreated; only OK saves page 2's picture.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(savedDir.exists());
		app.showdialog_sdcard(null);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertColourOf(2, BitmapFactory.decodeFile(savedDir.listFiles()[0].getPath()));
	}

	@Test
	public void saveWhereFolderCannotBeMadeToastsFailure() throws IOException {
		// A plain file at the folder's path keeps the folder from being made, and it must still be
		// a file after the failed save.
		assertTrue(savedDir.createNewFile());
		click(R.id.save_button1);
		assertEquals("Failed please check SD card", ShadowToast.getTextOfLatestToast());
		assertTrue(savedDir.isFile());
	}

	@Test
	public void wallpaperButtonSetsShownPicture() throws IOException {
		click(R.id.next_button1);
		click(R.id.setwp_button1);
		assertEquals("Successfully set wallpaper", ShadowToast.getTextOfLatestToast());
		assertColourOf(2, wallpaper());
	}

	@Test
	public void wallpaperDialogSetsOnOkOnly() throws IOException {
		click(R.id.next_button1);
		app.showdialog_wallpaper(null);
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertNull(wallpaper());
		app.showdialog_wallpaper(null);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertColourOf(2, wallpaper());
	}

	@Test
	public void newGirlsToastsAndOpensTodaysLink() {
		click(R.id.newgirls);
		assertEquals("New girls are updated weekly.\nCome back next week!",
				ShadowToast.getTextOfLatestToast());
		// The link is read from the activity's field, so the test checks the intent against
		// whatever URL the activity holds.
		assertView(app.newGirlsUrl, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void backShowsRateDialogThenFinishes() {
		// Keys other than back are not consumed.
		assertFalse(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Thank you!", shadowOf(dialog).getTitle().toString());
		// The first back only opens the dialog; both dialog buttons open links, and the activity
		// finishes only on the second back.
		assertFalse(app.isFinishing());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertView(app.rateUrl, shadowOf(app).getNextStartedActivity());
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertView(app.moreGirlsUrl, shadowOf(app).getNextStartedActivity());
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(app.isFinishing());
	}

	@Test
	public void resetLayoutShowsSamePageOnNewLayout() throws IOException {
		View before = app.findViewById(R.id.image);
		clickTimes(R.id.next_button1, 2);
		app.resetLayout();
		// A new image view instance shows the layout was inflated again, while page 3 stays shown.
		assertNotSame(before, app.findViewById(R.id.image));
		assertShown(3);
		assertEquals(View.GONE, app.findViewById(R.id.next_button2).getVisibility());
	}

	@Test
	public void cachedAdFallsBackFromSmartWallToStartAppThenSdksClose() {
		// Universal.showCachedAd logs and then throws, so exactly one later StartAppAd line shows
		// the activity caught the failure and fell back.
		app.showCachedAd();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		assertEquals(2, logs.size());
		assertEquals("Universal", logs.get(0).tag);
		assertEquals("StartAppAd", logs.get(1).tag);
		// Running the remaining lifecycle callbacks checks that pausing, resuming and destroying
		// with the ad SDKs completes.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(app.isDestroyed());
	}

	private void click(int id) {
		// performClick returns true only when a click listener ran, so a view without a listener
		// fails the test here.
		assertTrue(app.findViewById(id).performClick());
	}

	private void clickTimes(int id, int times) {
		for (int i = 0; i < times; i++) {
			click(id);
		}
	}

	private void clickDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs work posted by the button click before the test asserts on
		// its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Counts StartApp's shown ads, the end of every fallback with no ad network, and clears the log. */
	private int takeAds() {
		int shown = ShadowLog.getLogsForTag("StartAppAd").size();
		ShadowLog.clear();
		return shown;
	}

	private void assertShown(int page) throws IOException {
		assertEquals(page + "/100", ((TextView) app.findViewById(R.id.page)).getText().toString());
		ImageView image = app.findViewById(R.id.image);
		assertColourOf(page, ((BitmapDrawable) image.getDrawable()).getBitmap());
	}

	/** Pictures are solid colours; a re-encoded JPEG may drift a little. */
	private void assertColourOf(int page, Bitmap bitmap) throws IOException {
		// Red, green and blue bytes (shifts 16, 8 and 0) must each be within 6; alpha is not
		// compared. Example: expected red 200 accepts 194 to 206.
		int expected = BitmapFactory.decodeStream(app.getAssets().open("a" + page + ".jpg")).getPixel(1, 1);
		int actual = bitmap.getPixel(1, 1);
		for (int s : new int[] {16, 8, 0}) {
			assertEquals("page " + page, (expected >> s) & 0xFF, (actual >> s) & 0xFF, 6);
		}
	}

	private Bitmap wallpaper() {
		// Returns null when no system wallpaper was set, which the Cancel check in
		// wallpaperDialogSetsOnOkOnly relies on.
		return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	private static void assertView(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Parsing the URL gives a Uri so it compares equal to the intent's data.
		assertEquals(Uri.parse(url), intent.getData());
	}
}
