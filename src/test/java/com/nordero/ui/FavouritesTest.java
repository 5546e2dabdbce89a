/*
 * Checks favourites and the user's own tips, through the screens and through DBHelper directly.
 * Home's save button stores the page on screen only once. The Favorite tab, opened before any
 * save, lists what was saved when shown again. Rows written by Kumar with no text become empty
 * pages. DBHelper stays usable between reads and inserts, and onUpgrade empties both tables. My
 * Shayari refuses to read before an upload, then stores the trimmed text and shows its <br> as a
 * line break.
 */
package com.nordero.ui;

import static com.nordero.ui.AppDriver.click;
import static com.nordero.ui.AppDriver.openStarted;
import static com.nordero.ui.AppDriver.start;
import static com.nordero.ui.AppDriver.swipe;
import static com.nordero.ui.AppDriver.tab;
import static com.nordero.ui.TipsTest.FIRST;
import static com.nordero.ui.TipsTest.SECOND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.nordero.R;
import com.nordero.db.DBHelper;
import com.nordero.db.Kumar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Saving favourites, the Favorite tab, and the user's own tips on the My Shayari tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@Test
	public void saveStoresTheTipOnScreenOnce() throws Exception {
		MainActivity home = tab(start(), 0);
		click(home, R.id.imageButton3);
		assertEquals("Tip has been saved successfuly", ShadowToast.getTextOfLatestToast());
		click(home, R.id.imageButton3);
		assertEquals("You have already save this Tip", ShadowToast.getTextOfLatestToast());
		// The refused second press added nothing, so the favourites hold FIRST once.
		assertEquals(Arrays.asList(FIRST), new DBHelper(home).getAllContent());
	}

	@Test
	public void favoriteTabShowsTipsSavedAfterItOpenedAndSendsThePageOnScreen() throws Exception {
		TabHostActivity app = start();
		LikeActivity favourites = tab(app, 1);
		Pager pages = (Pager) favourites.findViewById(R.id.scrollView);
		// Opened with nothing saved, the Favorite tab has no pages.
		assertEquals(0, pages.getPageCount());

		MainActivity home = tab(app, 0);
		click(home, R.id.imageButton3);
		// Moves Home to the second tip, so the second save stores SECOND.
		swipe((Pager) home.findViewById(R.id.scrollView), -300);
		click(home, R.id.imageButton3);

		// Showing tab 1 again gives the same LikeActivity, whose pager now has both saves; the
		// counter starts at one.
		assertEquals(favourites, tab(app, 1));
		assertEquals(2, pages.getPageCount());
		assertEquals("1/2", ((TextView) favourites.findViewById(R.id.numberofitem)).getText().toString());
		// Moving to the second page makes the SMS button send SECOND under "content".
		swipe(pages, -pages.getWidth() / 2);
		click(favourites, R.id.imageButton1);
		assertEquals(SECOND, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getStringExtra("content"));
	}

	@Test
	public void theEmptyFavoriteTabSendsAndSharesNothing() throws Exception {
		LikeActivity favourites = tab(start(), 1);
		click(favourites, R.id.imageButton1);
		click(favourites, R.id.imageButton2);
		// With no page on screen, neither the SMS nor the share button starts anything.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void rowsWithoutTextShowAsEmptyPages() throws Exception {
		TabHostActivity app = start();
		// A Kumar with no data set adds a row to each table, which reads back as an empty string.
		new Kumar(app).callAccount();
		new Kumar(app).callAccountUpload();

		click(tab(app, 0), R.id.imageButton3);
		assertEquals("Tip has been saved successfuly", ShadowToast.getTextOfLatestToast());
		// The empty row was inserted first and comes before FIRST.
		assertEquals(Arrays.asList("", FIRST), new DBHelper(app).getAllContent());
		LikeActivity favourites = tab(app, 1);
		assertEquals(2, ((Pager) favourites.findViewById(R.id.scrollView)).getPageCount());

		click(tab(app, 2), R.id.catreadown);
		OwnTipActivity own = openStarted();
		assertEquals("", ((TextView) ((Pager) own.findViewById(R.id.scrollView)).getChildAt(0)).getText().toString());
	}

	@Test
	public void readingTheTipsKeepsTheOpenedDatabaseOpen() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication()).open();
		Kumar tip = new Kumar();
		tip.setdata(FIRST);
		db.getAllCard();
		// The reads in between must leave the database opened above usable: each insert here
		// returns 1.
		assertEquals(1, db.insertAccount(tip));
		db.getAllContent();
		db.getAllUploadContent();
		assertEquals(1, db.insertAccountUpload(tip));
		assertEquals(1, db.getListAccounts().size());
	}

	@Test
	public void anUpgradeEmptiesBothTables() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication()).open();
		Kumar tip = new Kumar();
		tip.setdata(FIRST);
		db.insertAccount(tip);
		db.insertAccountUpload(tip);
		// Called directly with old version 1 and new version 2.
		db.onUpgrade(db.getWritableDatabase(), 1, 2);
		assertEquals(Collections.emptyList(), db.getAllContent());
		assertEquals(Collections.emptyList(), db.getAllUploadContent());
	}

	@Test
	public void myShayariUploadsTheUsersTipAndOpensItAmongTheOwnTips() throws Exception {
		MyTipActivity menu = tab(start(), 2);
		click(menu, R.id.catreadown);
		assertEquals("Please first write and upload tip", ShadowToast.getTextOfLatestToast());

		click(menu, R.id.catupload);
		UploadActivity upload = openStarted();
		((EditText) upload.findViewById(R.id.shayariedittext)).setText(" Oil the ends of your hair.<br>Then braid it. ");
		click(upload, R.id.uploadshayari);
		Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MyTipActivity.class.getName(), back.getComponent().getClassName());
		// Stored trimmed, with <br> kept as written.
		assertEquals(Arrays.asList("Oil the ends of your hair.<br>Then braid it."),
				new DBHelper(menu).getAllUploadContent());

		click(menu, R.id.catreadown);
		OwnTipActivity own = openStarted();
		Pager pages = (Pager) own.findViewById(R.id.scrollView);
		assertEquals(1, pages.getPageCount());
		String tip = "Oil the ends of your hair.\nThen braid it.";
		// Shown with <br> as a newline; this shown text is what SMS, save and share receive below.
		assertEquals(tip, ((TextView) pages.getChildAt(0)).getText().toString());
		click(own, R.id.imageButton1);
		assertEquals(tip, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getStringExtra("content"));
		click(own, R.id.imageButton3);
		assertEquals(Arrays.asList(tip), new DBHelper(own).getAllContent());
		click(own, R.id.imageButton2);
		assertEquals(tip, OwnTipActivity.fbshare);

		// The upload screen is still reachable from the earlier openStarted; its back button
		// finishes it.
		click(upload, R.id.backtoedit);
		assertTrue(upload.isFinishing());
	}
}
