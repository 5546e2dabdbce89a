package com.nordero.ui;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.widget.TabHost;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of TabActivity, ActivityGroup, TabHost and TabSpec replace the tabs
 * with a detached fake. These shadows implement nothing, so the framework's real tab code runs:
 * robolectric.properties puts them in place of Robolectric's. A tab's activity starts through
 * ActivityThread, whose check for SDK sandbox activities needs a system context that Robolectric
 * does not give it: no activity of the app is one.
 */
public class HostShadows {

	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends ShadowActivity {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends RealActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class NoSandboxActivities {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Implements(SmsManager.class)
	public static class SmsParts extends ShadowSmsManager {
		@Implementation
		protected ArrayList<String> divideMessage(String text) {
			return SmsMessage.fragmentText(text);
		}
	}
}
