/*
 * Checks the tab host and its side screens. Each of the four tabs shows its activity and is the
 * only one marked. The Call button starts an ACTION_CALL. Fun Zone loads its page, passes tel:
 * links to the dialer and goes back through its WebView history on the back key. ConnectionCheck
 * counts Wi-Fi alone as online, and Contect opens without finishing.
 */
package com.nordero.ui;

import static com.nordero.ui.AppDriver.click;
import static com.nordero.ui.AppDriver.start;
import static com.nordero.ui.AppDriver.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.nordero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: the four tabs, the Call button, the Fun Zone page, and Contect. */
@RunWith(RobolectricTestRunner.class)
public class TabHostActivityTest {

	@Test
	public void eachTabShowsItsActivityAndOnlyTheCurrentTabIsMarked() throws Exception {
		TabHostActivity app = start();
		assertMarked(app, 0);
		Class<?>[] screens = { MainActivity.class, LikeActivity.class, MyTipActivity.class, MoreActivity.class };
		// Visits the tabs from last to first, so each switch moves the mark to an earlier tab and
		// ends back on tab 0.
		for (int i = screens.length - 1; i >= 0; i--) {
			assertEquals(screens[i], tab(app, i).getClass());
			assertMarked(app, i);
		}
	}

	@Test
	public void callButtonCallsTheNumber() throws Exception {
		TabHostActivity app = start();
		click(app, R.id.add);
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:55365", call.getDataString());
	}

	@Test
	public void funZoneLoadsItsPageDialsTelLinksAndGoesBackThroughItsHistory() throws Exception {
		MoreActivity more = tab(start(), 3);
		WebView web = (WebView) more.findViewById(R.id.webview);
		assertEquals("http://www.tips.example/", shadowOf(web).getLastLoadedUrl());

		// Calls the page client's hook as a tel: link would; it must start ACTION_DIAL with the
		// same URI.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:5551234");
		Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5551234", dial.getDataString());

		// Robolectric's WebView keeps no history of its own: the pages visited are pushed.
		shadowOf(web).pushEntryToHistory("http://www.tips.example/");
		shadowOf(web).pushEntryToHistory("http://www.tips.example/hair");
		// The back key is consumed and moves the WebView to the first pushed page, with nothing
		// left behind it.
		assertTrue(more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("http://www.tips.example/", web.getUrl());
		assertFalse(web.canGoBack());
	}

	@Test
	public void wifiCountsAsOnlineOnADeviceWithoutMobileData() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager networks = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No mobile network info at all, only a connected Wi-Fi network.
		shadowOf(networks).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(networks).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(new ConnectionCheck().isConnected(app));
	}

	@Test
	public void contectOpens() {
		assertFalse(Robolectric.setupActivity(Contect.class).isFinishing());
	}

	/**
	 * For each of the four tabs, the current one must have the selected tile and a magenta title,
	 * every other one the unselected tile and a black title.
	 */
	static void assertMarked(TabHostActivity app, int current) {
		TabWidget tabs = app.getTabHost().getTabWidget();
		assertEquals(4, tabs.getTabCount());
		for (int i = 0; i < tabs.getTabCount(); i++) {
			View tab = tabs.getChildTabViewAt(i);
			int tile = i == current ? R.drawable.selectedtile : R.drawable.unselectedtile;
			// getCreatedFromResId gives the drawable resource the tab background was made from.
			assertEquals("tab " + i, tile, shadowOf(tab.getBackground()).getCreatedFromResId());
			assertEquals("tab " + i, i == current ? Color.MAGENTA : Color.BLACK,
					((TextView) tab.findViewById(android.R.id.title)).getCurrentTextColor());
		}
	}
}
