/*
 * Checks the Home tab's built-in tips; each test first opens tab 0 and finds its Pager. The pager
 * holds twelve pages, starting with FIRST and SECOND, which other tests import. A swipe moves one
 * page only past a quarter of the width and stops at the ends, the PageIndicator's marks follow,
 * and the buttons act on the page on screen. DatabaseHandler loads the tips once, and
 * BeautyTipActivity reads the same ones.
 */
package com.nordero.ui;

import static com.nordero.ui.AppDriver.click;
import static com.nordero.ui.AppDriver.openStarted;
import static com.nordero.ui.AppDriver.start;
import static com.nordero.ui.AppDriver.swipe;
import static com.nordero.ui.AppDriver.tab;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.nordero.R;
import com.nordero.db.DBHelper;
import com.nordero.db.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Home tab: the built-in tips, paged and swiped. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

	static final String FIRST = "Drink eight glasses of water a day: skin that is well hydrated looks fresh and clear.";
	static final String SECOND = "Never sleep in your make-up. Cleanse your face every night, even when you are tired.";

	MainActivity home;
	Pager pager;

	@Before
	public void openHomeTab() throws Exception {
		home = tab(start(), 0);
		pager = (Pager) home.findViewById(R.id.scrollView);
	}

	@Test
	public void homeTabShowsEveryTipAndTheIndicatorFollowsASwipe() {
		assertEquals(12, pager.getPageCount());
		assertEquals(FIRST, pageText(0));
		assertEquals(SECOND, pageText(1));
		// The counter starts at one: page 0 of 12 reads "1/12".
		assertEquals("1/12", ((TextView) home.findViewById(R.id.numberofitem)).getText().toString());
		assertMarked(0);

		swipe(pager, -pager.getWidth() / 2);
		assertEquals(1, pager.getCurrentPage());
		assertMarked(1);
	}

	@Test
	public void aSwipeMovesOnePageOnlyPastAQuarterAndStopsAtTheEnds() {
		// On the first page, a swipe towards the previous page is held at page 0.
		swipe(pager, pager.getWidth() / 2);
		assertEquals("no page before the first", 0, pager.getCurrentPage());
		// A fifth of the width is under the quarter threshold, so the pager snaps back.
		swipe(pager, -pager.getWidth() / 5);
		assertEquals("a short drag snaps back", 0, pager.getCurrentPage());
		// Thirteen swipes from page 0 would pass the end, but the last of twelve pages, 11, is as
		// far as it goes.
		for (int i = 0; i < 13; i++) {
			swipe(pager, -pager.getWidth() / 2);
		}
		assertEquals("no page after the last", 11, pager.getCurrentPage());
		swipe(pager, pager.getWidth() / 2);
		assertEquals(10, pager.getCurrentPage());
		assertMarked(10);
	}

	@Test
	public void theButtonsTakeThePageOnScreen() throws Exception {
		swipe(pager, -pager.getWidth() / 2);

		click(home, R.id.imageButton1);
		RecordProvider sms = openStarted();
		assertEquals(SECOND, ((TextView) sms.findViewById(R.id.smsedittext)).getText().toString());

		click(home, R.id.imageButton3);
		assertEquals(Arrays.asList(SECOND), new DBHelper(home).getAllContent());

		click(home, R.id.imageButton2);
		assertEquals(SECOND, MainActivity.fbshare);
	}

	@Test
	public void beautyTipActivityReadsTheSameTips() {
		BeautyTipActivity tips = Robolectric.setupActivity(BeautyTipActivity.class);
		// Ids are read as strings, "1" for the first tip and "12" for the last.
		assertEquals("1", tips.Tipsid.get(0));
		assertEquals("12", tips.Tipsid.get(11));
		assertEquals(home.Tipstext, tips.Tipstext);
	}

	@Test
	public void theTipsAreLoadedOnlyOnce() {
		List<String> ids = new DatabaseHandler(home).getAllItemid();
		// A second handler reads the same ids, so the table is not filled again once it has rows.
		assertEquals(ids, new DatabaseHandler(home).getAllItemid());
		assertEquals(12, new DatabaseHandler(home).getNbrOfAccount());
	}

	String pageText(int page) {
		return ((TextView) pager.getChildAt(page)).getText().toString();
	}

	void assertMarked(int page) {
		PageIndicator indicator = (PageIndicator) home.findViewById(R.id.indicator);
		assertEquals(pager.getPageCount(), indicator.getChildCount());
		for (int i = 0; i < indicator.getChildCount(); i++) {
			// PageIndicator colours each mark with setBackgroundColor, so its background is a
			// ColorDrawable.
			int colour = ((ColorDrawable) indicator.getChildAt(i).getBackground()).getColor();
			assertEquals("mark " + i, i == page ? Color.MAGENTA : Color.LTGRAY, colour);
		}
	}
}
