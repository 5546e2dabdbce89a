/*
 * Checks sharing on Facebook. On the Home tab, the share button's first press stores a token in
 * the default shared preferences and posts, and a second press is refused. Home opened directly
 * with a "shayri" extra posts the text once, then refuses it when opened again with the same
 * extra, and finishes both times.
 */
package com.nordero.ui;

import static com.nordero.ui.AppDriver.click;
import static com.nordero.ui.AppDriver.open;
import static com.nordero.ui.AppDriver.start;
import static com.nordero.ui.AppDriver.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.nordero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing a tip on Facebook, from the Home tab and through Home. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

	@Test
	public void facebookOnTheHomeTabSignsInOnceAndPostsTheTipOnce() throws Exception {
		MainActivity home = tab(start(), 0);
		click(home, R.id.imageButton2);
		String token = PreferenceManager.getDefaultSharedPreferences(home).getString("FacebookToken", "");
		assertNotEquals("", token);
		// The first press shows two toasts, and the last one reports the finished update.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Update process completed..", ShadowToast.getTextOfLatestToast());

		click(home, R.id.imageButton2);
		assertEquals("You have already post this message.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homePostsTheShayriOnceAndCloses() throws Exception {
		Intent post = new Intent(RuntimeEnvironment.getApplication(), Home.class)
				.putExtra("shayri", "Sleep on a silk pillowcase.");
		Activity first = open(post);
		assertEquals("The tip has been posted on your facebook wall", ShadowToast.getTextOfLatestToast());
		assertTrue(first.isFinishing());

		// Same intent again: the repeat is recognised as already posted, yet the activity still
		// finishes.
		Activity again = open(post);
		assertEquals("The tip has been already posted", ShadowToast.getTextOfLatestToast());
		assertTrue(again.isFinishing());
	}
}
