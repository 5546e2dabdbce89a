/*
 * Builds a four-tab screen where each tab hosts another activity started by an Intent, and
 * recolors the tab strip whenever the selection changes. onCreate adds the tabs in a fixed order
 * inside nested try blocks. If adding a tab fails, it logs a numbered tag and returns before the
 * later tabs, the connection checker and the network steps are set up. After that, a connectivity
 * check gates reading a stored preference and starting GetUserData, and tab changes reuse the same
 * checker to start DownloadBanner. A header button places a phone call.
 */
package com.nordero.ui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.nordero.R;
import com.nordero.phone.PhoneProfile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class TabHostActivity extends TabActivity implements
		TabHost.OnTabChangeListener {

	Context context;
	Intent intent;
	TabHost.TabSpec spec;
	TabHost tabHost;

	Button add;

	public Object userdetail;

	Resources res;
	private WebView webview;
	SharedPreferences pref;
	String simserialnumber;
	ConnectionCheck concheck;

	String SIM_SERIAL_NUMBER_PREF_KEY = "simserialnumber";

	/**
	 * Writes the object with Java serialization into an in-memory buffer and returns its bytes; an
	 * object that is not Serializable makes writeObject throw an IOException.
	 */
	public static byte[] serialize(Object object) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(out);
		oos.writeObject(object);
		return out.toByteArray();
	}

	ImageView bannerimg;

	/**
	 * First resets every tab indicator to the unselected tile with a black title, then marks only
	 * the current tab with the selected tile and a magenta title. Each indicator is expected to
	 * contain a TextView with the android.R.id.title id.
	 */
	public static void setTabColor(TabHost tabhost) {
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
			tabhost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.unselectedtile); // unselected
			((TextView) tabhost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title)).setTextColor(Color.BLACK); // unselected
		}
		((TextView) tabhost.getTabWidget()
				.getChildAt(tabhost.getCurrentTab())
				.findViewById(android.R.id.title))
				.setTextColor(Color.MAGENTA); // selected
		tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab())
				.setBackgroundResource(R.drawable.selectedtile);// selected
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabhost);

		Log.e("Tabhost", "Tbhost");
		bannerimg = (ImageView) findViewById(R.id.bannerimage);

		res = getResources();

		// get the TabHost reference
		tabHost = getTabHost();

		add = (Button) findViewById(R.id.add);

		// The call button dials a fixed number with ACTION_CALL, which places the call directly
		// instead of opening the dialer.
		add.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				Log.e("call button click", "2");
				call();
			}

			private void call() {
				String uri = "tel:" + "55365";
				Intent myIntent = new Intent(Intent.ACTION_CALL,
						Uri.parse(uri));
				startActivity(myIntent);
			}

		});

		// The listener is registered before any tab is added, so it can already run while the tabs
		// below are being added.
		tabHost.setOnTabChangedListener(this);

		try {
			Log.e("try", "1");
			intent = new Intent().setClass(this, MainActivity.class);

			spec = tabHost.newTabSpec("Home")
					.setIndicator("Home",
							res.getDrawable(R.drawable.radardrawable))
					.setContent(intent);
			tabHost.addTab(spec);

			try {
				Log.e("try", "2");
				intent = new Intent().setClass(this, LikeActivity.class);
				spec = tabHost
						.newTabSpec("Favorite")
						.setIndicator("Favorite",
								res.getDrawable(R.drawable.favorite))
						.setContent(intent);
				tabHost.addTab(spec);

				try {
					Log.e("try", "3");
					intent = new Intent().setClass(this,
							MyTipActivity.class);
					spec = tabHost
							.newTabSpec("My Shayari")
							.setIndicator("My Shayari",
									res.getDrawable(R.drawable.edittabxml))
							.setContent(intent);
					tabHost.addTab(spec);

					try {
						Log.e("try", "4");
						intent = new Intent().setClass(this,
								MoreActivity.class);
						spec = tabHost
								.newTabSpec("Fun Zone")
								.setIndicator("Fun Zone",
										res.getDrawable(R.drawable.moretab))
								.setContent(intent);
						tabHost.addTab(spec);
						// Runs once all four tabs exist, so the loop in setTabColor covers every
						// indicator.
						setTabColor(tabHost);

						concheck = new ConnectionCheck();

					} catch (Exception e) {
						Log.e("Exception", "4");
						return;
					}

				} catch (Exception e) {
					Log.e("Exception", "3");
					return;
				}
			} catch (Exception e) {
				Log.e("Exception", "2");
				return;
			}

		} catch (Exception e) {
			Log.e("Exception", "1");
			return;
		}

		try {
			if (concheck
					.isConnected(getApplicationContext())) {
				
				pref = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());

			}
			if (concheck
					.isConnected(getApplicationContext())) {
				// The default value is the key itself, so a missing preference yields
				// "simserialnumber", which is not "0", and GetUserData still starts; only a stored
				// "0" skips it.
				simserialnumber = pref.getString(
						SIM_SERIAL_NUMBER_PREF_KEY,
						SIM_SERIAL_NUMBER_PREF_KEY);
				if (!simserialnumber.equals("0")) {

					new GetUserData().execute();

				}
			}

			webview = (WebView) findViewById(R.id.tempwebview);
			webview.getSettings().setJavaScriptEnabled(true);

		} catch (Exception e) {
			Log.e("Exception", "5");
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the telephony service on a background thread and reads the device id, printing any
	 * exception instead of passing it on.
	 */
	class LauncherUrl extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			try {
				TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
				telephonyManager.getDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Both callbacks are empty, so running this task changes no state; its fields are not read
	 * here.
	 */
	class GetUserData extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... paramVarArgs) {

			return null;

		}

		byte[] mydata;
		private PhoneProfile phoneprofile;
		String text;

		@Override
		protected void onPostExecute(String paramString) {

		}

	}

	@Override
	public void onTabChanged(String arg0) {
		setTabColor(tabHost);
		try {
			if (concheck
					.isConnected(getApplicationContext())) {
				new DownloadBanner().execute();
			}
		} catch (Exception e) {
			try {
				new LauncherUrl().execute();
			} catch (Exception r) {
				r.printStackTrace();
			}
		}

	}

	/**
	 * The background step only returns the preference key string. onPostExecute ignores that
	 * result and puts the bitmap field into the banner view on the UI thread.
	 */
	class DownloadBanner extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... paramVarArgs) {

			return SIM_SERIAL_NUMBER_PREF_KEY;

		}

		Bitmap bitmap;
		String[] splitstring;

		@Override
		protected void onPostExecute(String paramString) {
			ImageView imageView = (ImageView) findViewById(R.id.bannerimage);
			imageView.setImageBitmap(bitmap);
		}

	}

	/**
	 * Stores a widget id and two URLs given at construction; its background step returns null
	 * without using them.
	 */
	class BannerResponce extends AsyncTask<Void, Void, Void> {

		int widId;
		String bannerurl, targeturl;

		BannerResponce(int id, String url, String targeturl) {
			this.widId = id;
			this.bannerurl = url;
			this.targeturl = targeturl;
		}

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

	}

}
