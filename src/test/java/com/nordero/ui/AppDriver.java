package com.nordero.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import contacts.ContactsProvider;

/** Drives the app as a user does: from its launcher entry, through tabs, buttons and swipes. */
class AppDriver {

	/** Starts the app from the manifest's launcher entry, with the stand-in contacts in place. */
	static TabHostActivity start() throws Exception {
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.nordero");
		return (TabHostActivity) open(launch);
	}

	/** Shows tab index of the started app and returns the activity it holds. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T tab(TabHostActivity host, int index) {
		host.getTabHost().setCurrentTab(index);
		idle();
		return (T) host.getCurrentActivity();
	}

	/** Opens the activity that the app asked for last, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T openStarted() throws Exception {
		Intent next = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity();
		return (T) open(next);
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Drags a finger across the pager by dx pixels (negative: towards the next page). */
	static void swipe(Pager pager, int dx) {
		long now = SystemClock.uptimeMillis();
		float x = (pager.getWidth() - dx) / 2f;
		float y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx / 2f, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x + dx, y, 0));
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
