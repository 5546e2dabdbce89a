/*
 * Stand-in for the Facebook SDK's Facebook class, with only the members this app calls. The real
 * SDK needs com.android.support:support-v4, which no registry here serves, and its login and Graph
 * service can't be reached. authorize signs the one user in at once; request answers a post to
 * "me/feed" as the service does. Tokens and posts live for the process, beyond one Facebook object.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Facebook {

	public static final int FORCE_DIALOG_AUTH = -1;

	private static final long TOKEN_LIFETIME = 60L * 24 * 60 * 60 * 1000;
	private static final String USER_ID = "1";

	/** The tokens authorize gave out, with their expiry times. */
	private static final Map<String, Long> issuedTokens = new HashMap<String, Long>();
	/** The signed-in user's feed, oldest post first. */
	private static final List<String> feed = new ArrayList<String>();

	private String accessToken;
	private long accessExpires;

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public Facebook(String appId) {
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		authorize(activity, permissions, FORCE_DIALOG_AUTH, listener);
	}

	public void authorize(Activity activity, String[] permissions, int activityCode,
			DialogListener listener) {
		accessToken = UUID.randomUUID().toString();
		accessExpires = System.currentTimeMillis() + TOKEN_LIFETIME;
		issuedTokens.put(accessToken, accessExpires);
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	/** authorize completes at once, so no sign-in result is ever pending here. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public String request(String graphPath, Bundle params, String httpMethod)
			throws MalformedURLException, IOException {
		if (!"me/feed".equals(graphPath) || !"POST".equals(httpMethod)) {
			throw new MalformedURLException("Only a POST to me/feed is served: " + graphPath);
		}
		Long expires = issuedTokens.get(params.getString("access_token"));
		if (expires == null || expires < System.currentTimeMillis()) {
			return error(190, "An active access token must be used");
		}
		String message = params.getString("message");
		if (feed.contains(message)) {
			return error(506, "(#506) Duplicate status message");
		}
		feed.add(message);
		return "{\"id\":\"" + USER_ID + "_" + feed.size() + "\"}";
	}

	private static String error(int code, String message) {
		return "{\"error\":{\"message\":\"" + message + "\",\"type\":\"OAuthException\",\"code\":"
				+ code + "}}";
	}

	public String getAccessToken() {
		return accessToken;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public boolean isSessionValid() {
		return accessToken != null
				&& (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

}
