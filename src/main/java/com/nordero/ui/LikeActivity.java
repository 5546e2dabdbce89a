/*
 * Shows every saved text from DBHelper as a page in a swipeable Pager with a PageIndicator. The
 * user can hand the current page to RecordProvider or post it to the Facebook feed. The arr field
 * holds the texts in page order, and both click handlers index it with the Pager's current page.
 * onResume clears the pages and rebuilds them from the database. A post that gets an
 * OAuthException reply triggers one authorization through fbAuthAndPost, which saves the token and
 * repeats the post.
 */
package com.nordero.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.nordero.R;
import com.nordero.db.DBHelper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LikeActivity extends Activity {
	public Button likebtn;
	public Button smsbutton;

	DBHelper db = new DBHelper(this);
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	public static String liketipse = null;

	public static String fbshare = null;
	private String mFacebookToken;
	/**
	 * Counts authorization rounds for the current post; b2Click resets it to 0, so each share
	 * allows one retry.
	 */
	private int mAuthAttempts = 0;
	Button button2;
	TextView shayarinumber;
	List<String> Tipsid = new ArrayList<String>();
	List<String> Tipstext = new ArrayList<String>();
	int selected = 0;
	String[] arr;

	private Pager scroller;
	private PageIndicator indicator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.likeactivity);
		

		smsbutton = (Button) findViewById(R.id.imageButton1);
		button2 = (Button) findViewById(R.id.imageButton2);

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				b2Click();

			}
		});

		smsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.e("MainActivity", "In sms block click event: ");
				// The page index selects from the field arr, refilled with the pages in onResume.
				// With no favourite saved there is no page to send.
				if (arr.length == 0) return;
				selected = scroller.getCurrentPage();
				String ss = removeHTML(arr[selected]);
				Intent i = new Intent(LikeActivity.this, RecordProvider.class);
				i.putExtra("content", ss);

				startActivity(i);
			}

		});
		Tipstext = db.getAllContent();
		// Texts are copied into arr so that page i below shows arr[i], the index the click
		// handlers rely on.
		arr = Tipstext.toArray(new String[Tipstext.size()]);

		scroller = (Pager) findViewById(R.id.scrollView);
		indicator = (PageIndicator) findViewById(R.id.indicator);
		shayarinumber = (TextView) findViewById(R.id.numberofitem);

		indicator.setPager(scroller);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < arr.length; i++) {
			View page = inflater.inflate(R.layout.page, null);
			String beauti = removeHTML(arr[i]);
			((TextView) page.findViewById(R.id.pageText)).setText(beauti);

			scroller.addPage(page);
		}
	}

	/**
	 * Stores only the token, under FacebookToken in the default shared preferences, which is the
	 * key b1Click reads; commit writes it before returning.
	 */
	private void saveFBToken(String token, long expires) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("FacebookToken", token);
		editor.commit();
	}

	/**
	 * Requests only publish_stream. On success the token is saved and the same message is posted
	 * again with the token from the result bundle; errors and cancel are only logged, so no
	 * further post is made then.
	 */
	private void fbAuthAndPost(final String message) {
		facebook.authorize(this, new String[] { "publish_stream" },
				new Facebook.DialogListener() {
					@Override
					public void onComplete(Bundle values) {
						Log.d(getClass().getName(), "Facebook.authorize Complete: ");
						saveFBToken(facebook.getAccessToken(),
								facebook.getAccessExpires());
						updateStatus(values.getString("access_token"), message);
					}

					@Override
					public void onFacebookError(FacebookError error) {
						Log.d(getClass().getName(), "Facebook.authorize Error: "
										+ error.toString());
					}

					@Override
					public void onError(DialogError e) {
						Log.d(getClass().getName(), "Facebook.authorize DialogError: "
										+ e.toString());
					}

					@Override
					public void onCancel() {
						Log.d(getClass().getName(), "Facebook authorization canceled");
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the SDK, which takes its own sign-in request code.
		facebook.authorizeCallback(requestCode, resultCode, data);
	}

	/**
	 * An empty string is the default for a missing token, so nothing is posted until fbAuthAndPost
	 * has saved one.
	 */
	private void b1Click() {
		mAuthAttempts = 0;
		mFacebookToken = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("FacebookToken", "");

		if (!mFacebookToken.equals("")) {
			updateStatus(mFacebookToken, "Hi Alex How Are You...");
		}
	}

	private void b2Click() {
		if (arr.length == 0) return;
		selected = scroller.getCurrentPage();
		fbshare = removeHTML(arr[selected]);
		mAuthAttempts = 0;
		// An empty token is sent; an OAuthException reply then leads to the single authorization
		// round in updateStatus.
		updateStatus("", fbshare);
	}

	public void updateStatus(String access_token, String message) {
		try {
			Bundle parameters = new Bundle();
			parameters.putString("message", message);
			parameters.putString("access_token", access_token);
			String resp = facebook.request("me/feed", parameters, "POST");
			Log.d("UPDATE RESPONSE", "" + resp);
			// This toast appears for every reply, before the reply is checked.
			showToast("Update process completed..");

			// Example: a first OAuthException with mAuthAttempts 0 sets it to 1 and authorizes; if
			// the repeated post also fails with OAuthException, the count is 1 and the second
			// toast is shown instead.
			if (resp.indexOf("OAuthException") > -1) {
				if (mAuthAttempts == 0) {
					mAuthAttempts++;
					fbAuthAndPost(message);
				} else {
					showToast("You have already post this message.");
				}
			}
		} catch (MalformedURLException e) {
			Log.e("MALFORMED URL", "" + e.getMessage());
			showToast("MalformedURLException:" + e.getMessage());
		} catch (IOException e) {
			Log.e("IOEX", "" + e.getMessage());
			showToast("IOException:" + e.getMessage());
			// These logs record the SDK's session state after a network failure; the expiry is
			// printed both as a number and as a date.
			Log.d("myapp",
					"has access token = " + (facebook.getAccessToken() != null));
			Log.d("myapp",
					"expiration = " + facebook.getAccessExpires());
			Log.d("myapp",
					"expiration datetime = " + new Date(facebook.getAccessExpires()).toString());
			Log.d("myapp",
					"is session valid? " + facebook.isSessionValid());
		}
	}

	private void showToast(String mTxt) {
		Toast toast = Toast.makeText(getApplicationContext(), mTxt,
				Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * replaceAll takes a regex, but <br> has no special characters, so only that exact lowercase
	 * tag is replaced; for example a<br>b becomes a, a newline, then b.
	 */
	public String removeHTML(String text) {

		return text.replaceAll("<br>", "\n");
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so clearing first keeps the pages built there
		// from appearing twice.
		scroller.removeAllPages();

		int no = db.getNbrOfAccount();

		Tipstext = db.getAllContent();

		// The field is refilled, so the click handlers index the pages built here.
		arr = Tipstext.toArray(new String[Tipstext.size()]);

		scroller = (Pager) findViewById(R.id.scrollView);
		indicator = (PageIndicator) findViewById(R.id.indicator);
		shayarinumber = (TextView) findViewById(R.id.numberofitem);
		// The counter always starts at the first page; with getNbrOfAccount returning 5 it reads
		// 1/5.
		shayarinumber.setText("1/" + no);
		indicator.setPager(scroller);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < arr.length; i++) {
			View page = inflater.inflate(R.layout.page, null);
			String beauti = removeHTML(arr[i]);
			((TextView) page.findViewById(R.id.pageText)).setText(beauti);

			scroller.addPage(page);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
