/*
 * Starts the app from its launcher entry and prints the started activity's class name with its tab
 * titles joined by " | ". It then checks that the tabs read Home, Favorite, My Shayari and Fun
 * Zone, in that order.
 */
package com.nordero.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: launches the manifest's launcher entry and prints the tabs it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		TabHostActivity app = AppDriver.start();
		TabWidget tabs = app.getTabHost().getTabWidget();
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			// No separator before the first title; e.g. two tabs give "Home | Favorite".
			titles.append(i == 0 ? "" : " | ").append(
					((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
		}
		System.out.println("Started " + app.getClass().getSimpleName() + " with tabs: " + titles);
		assertEquals("Home | Favorite | My Shayari | Fun Zone", titles.toString());
	}
}
