/*
 * Posts a text received in the shayri extra to the user's Facebook feed. onCreate restores a saved
 * access token and expiry from this activity's private preferences and starts dialog authorization
 * when the session is not valid. It then calls updateStatus, which sends a POST to me/feed. Every
 * outcome of updateStatus ends in showToast, which also finishes the activity, and
 * onActivityResult hands sign-in results back to the SDK.
 */
package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.nordero.R;

import java.io.IOException;
import java.net.MalformedURLException;

public class Home extends Activity implements Facebook.DialogListener {
	private SharedPreferences mPrefs;
	String status;
	String FILENAME = "app_data";

	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

	private void showToast(String mTxt) {
		Toast toast = Toast.makeText(getApplicationContext(), mTxt,
				Toast.LENGTH_LONG);

		toast.show();
		// Finishing here closes Home right after the message, so each launch makes one post
		// attempt.
		finish();

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		facebook.authorizeCallback(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainf);

		// This is null when the extra is missing; String.valueOf in updateStatus then logs it as
		// null.
		status = getIntent().getStringExtra("shayri");

		mPrefs = getPreferences(MODE_PRIVATE);

		String access_token = mPrefs.getString("access_token", null);

		// 0 is the fallback when no expiry is stored, so setAccessExpires is only called for a
		// saved value.
		long expires = mPrefs.getLong("access_expires", 0);

		if (access_token != null) {
			facebook.setAccessToken(access_token);
			Log.e("access token", "restored from preferences");

		}
		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}

		if (!facebook.isSessionValid()) {
			Log.e("not session", "not");
			// FORCE_DIALOG_AUTH makes the SDK use its login dialog instead of single sign-on.
			facebook.authorize(this, new String[] { "status_update", "email",
					"publish_stream" }, Facebook.FORCE_DIALOG_AUTH, new Home());
		}

		updateStatus(facebook.getAccessToken(), status);

	}

	public void updateStatus(String access_token, String message) {

		try {
			Log.e("Access Token", String.valueOf(message));

			Bundle parameters = new Bundle();

			parameters.putString("message", message);
			parameters.putString("access_token", access_token);
			String resp = facebook.request("me/feed", parameters, "POST");
			// A reply containing 506 anywhere is reported as already posted; any other reply text
			// gets the posted message.
			if (resp.contains("506")) {
				showToast("The tip has been already posted");
			} else {
				showToast("The tip has been posted on your facebook wall");
			}

		}

		catch (MalformedURLException e) {
			Log.e("MALFORMED URL", e.getMessage());
			showToast("MalformedURLException:" + e.getMessage());
		} catch (IOException e) {
			Log.e("IOEX", e.getMessage());
			showToast("IOException:" + e.getMessage());
		}
	}

	// authorize keeps the new token in facebook, where updateStatus reads it.
	public void onComplete(Bundle values) {
	}

	public void onFacebookError(FacebookError e) {
	}

	public void onError(DialogError e) {
	}

	public void onCancel() {
	}

}
