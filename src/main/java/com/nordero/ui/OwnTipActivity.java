/*
 * Pages through the tips stored by the upload flow, with the same save, send and Facebook share
 * buttons as the main tip screen. The count and texts come from DBHelper's upload queries and load
 * into layout uploadtipse. removeHTML turns each "<br>" into a line break instead of deleting it.
 * Sharing posts with an empty token, and on an "OAuthException" reply it runs one sign-in round
 * whose listener saves the token and posts again. Network failures show the exception message in
 * the toast.
 */
package com.nordero.ui;

import android.app.Activity;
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
import com.nordero.db.AllValues;
import com.nordero.db.DBHelper;
import com.nordero.db.Kumar;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * arr keeps page order, so each button indexes it with the pager's current page.
 */
public class OwnTipActivity extends Activity 
{
	/**
	 * Static; each save click overwrites it with the converted text of the current page.
	 */
	public static String liketipse=null;
	public static String fbshare=null;
	
	
	/**
	 * Created at field initialization with this activity, before onCreate; onCreate uses it for
	 * the upload count and texts.
	 */
	DBHelper db=new DBHelper(this);
	Button button2;
	public Button likebtn;
	public Button smsbutton;
	private Pager scroller;
	private PageIndicator indicator;
	TextView shayarinumber;
	/**
	 * Shared by request, authorize and authorizeCallback so the sign-in result reaches
	 * fbAuthAndPost's listener.
	 */
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID"); 
	private String mFacebookToken;
	/**
	 * Caps sign-in to one round per post; b1Click and b2Click reset it.
	 */
	private int  mAuthAttempts=0;
	List<String> Tipsid=new ArrayList<String>();
	List<String> Tipstext=new ArrayList<String>();
	String[] arr;
	int selected=0;
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uploadtipse);	
		button2 = (Button) findViewById(R.id.imageButton2);
		likebtn = (Button) findViewById(R.id.imageButton3);
		smsbutton = (Button) findViewById(R.id.imageButton1);
		likebtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// The current page index selects arr's entry, matching the order pages were added
				// below.
				selected=scroller.getCurrentPage();
				liketipse=removeHTML(arr[selected]);
				// A fresh DBHelper is made per click; it shadows the field of the same name inside
				// this listener.
				DBHelper db=new DBHelper(OwnTipActivity.this);

				Kumar ab=new Kumar(OwnTipActivity.this);
				db.getNbrOfAccount();
				AllValues av=new AllValues(OwnTipActivity.this);
				// Only a result of 1 from showAll counts as already saved; every other value saves
				// the text.
				if(av.showAll(liketipse)==1)
				{
				showToast("You have already save this Tip");
				Log.e("alex=","if part execute");
			    }
				else
				{
				ab.setdata(liketipse);
				ab.callAccount();
				showToast("Tip has been saved successfuly");
				Log.e("alex=","else part execute");
				
				}
				
			}
		});
		smsbutton.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				
				 Log.e("MainActivity","In sms block click event: ");
				 selected=scroller.getCurrentPage();
		                // Passes the current page's text, with "<br>" turned into newlines, as the
		                // "content" extra.
		                Intent localIntent = new Intent(OwnTipActivity.this, RecordProvider.class);
		                localIntent.putExtra("content", removeHTML(arr[selected]));
		                startActivity(localIntent);	

				
			}
		});
		// assign click listener to buttons
		button2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				b2Click();
			}
		});
		// The "1/n" label takes n from this count, separate from the content list's size.
		int no=db.getNbrOfUploadAccount();
		
		Tipstext=db.getAllUploadContent();
		// A presized array lets toArray fill and return a String[].
		arr = Tipstext.toArray(new String[Tipstext.size()]);
		// scroller and arr are assigned here, after the listeners that read them are registered;
		// clicks only come once onCreate has returned.
		scroller = (Pager)findViewById(R.id.scrollView);
		indicator = (PageIndicator)findViewById(R.id.indicator);
		shayarinumber=(TextView)findViewById(R.id.numberofitem);
		shayarinumber.setText("1/"+no);
		indicator.setPager(scroller);
		LayoutInflater layoutInflater =(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// One page per stored text, added in list order; no texts means no pages.
		for (int i = 0; i < arr.length; i++) 
		{
			View page = layoutInflater.inflate(R.layout.page, null);
			String beauti=removeHTML(arr[i]);
			TextView text = (TextView)page.findViewById(R.id.pageText);
			text.setText(beauti);
			scroller.addPage(page);
			
		}
	}

	/**
	 * Saves the token under "FacebookToken"; b1Click reads the same key back.
	 */
	private void saveFBToken(String token, long tokenExpires) {
		SharedPreferences prefs = PreferenceManager. getDefaultSharedPreferences(this);
		prefs.edit().putString("FacebookToken" , token).commit();
	}

	/**
	 * Requests "publish_stream". On completion it saves the token, then posts again with the
	 * bundle's "access_token". Errors and cancel are only logged, so nothing is posted.
	 */
	private void fbAuthAndPost(final String message) {

		// authorize to facebook app and post message if authorization successful
		facebook.authorize(this
				, new String[]{"publish_stream"}
				, new Facebook.DialogListener() {

					@Override
					public void onComplete(Bundle values) {
						Log. d(getClass().getName(), "Facebook.authorize Complete: ");

						saveFBToken(facebook.getAccessToken(), facebook.getAccessExpires());
						updateStatus(values.getString("access_token"), message);
						
					}

					@Override
					public void onFacebookError (FacebookError error) {
						Log. d(getClass().getName(), "Facebook.authorize Error: " + error.toString());
					}

					@Override
					public void onError (DialogError e) {
						Log. d(getClass().getName(), "Facebook.authorize DialogError: " + e.toString());
					}

					@Override
					public void onCancel() {
						Log. d(getClass().getName(), "Facebook authorization canceled");
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result reaches authorizeCallback, which takes its own sign-in request code.
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
	
	/**
	 * Reads the saved token, with "" as the default when none is stored. Only a non-empty token
	 * leads to a post, of a fixed message.
	 */
	private void b1Click() 
	{
		mAuthAttempts = 0;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		mFacebookToken = prefs.getString("FacebookToken" , "");

		// post with the saved token, if there is one

		if(!mFacebookToken.equals(""))
		{
			updateStatus(mFacebookToken, "Hi Alex How Are You...");
		}
		
	}

	/**
	 * Resets the attempt count, then posts the current page's text with an empty token, leaving a
	 * sign-in round to supply one if the reply asks for it.
	 */
	private void b2Click() 
	{
		
		selected=scroller.getCurrentPage();
		 fbshare=removeHTML(arr[selected]);
        mAuthAttempts = 0;
		updateStatus("", fbshare);
	}

	/**
	 * Synchronous POST to "me/feed". Trace: the first "OAuthException" reply with mAuthAttempts 0
	 * raises it to 1 and starts sign-in. Another such reply, from the retry, shows the "already
	 * post" toast instead.
	 */
	public void updateStatus( String accessToken,final String message)
	{
		// post the message to the facebook timeline
		try 
		{   		
			Bundle parameters = new Bundle();
			parameters.putString("message", message);
			parameters.putString("access_token", accessToken);
			String response = facebook.request("me/feed",parameters,"POST");
			Log. d("UPDATE RESPONSE", response + "");
			// Shown whenever a reply arrives, before the OAuthException check.
			showToast("Update process completed..");

			// this will occur on token expiration and prompt for authorization again

			if(response.indexOf("OAuthException")> -1 )
			{ 
				if( mAuthAttempts == 0){
					mAuthAttempts++;
					fbAuthAndPost(message);
				}
				else
				{
					showToast( "You have already post this message." );
				}
			}
		} 
		catch (MalformedURLException e) 
		{ 
			// This handler sits before the IOException one because MalformedURLException is its
			// subclass; Java rejects the reverse order.
			Log. e("MALFORMED URL", e.getMessage() + "");
			showToast("MalformedURLException:" + e.getMessage());
		}
		catch (IOException e) 
		{
			
			Log. e("IOEX",e.getMessage() + "");
			// Unlike the main screen, the toast shows the exception message. The following lines
			// log token presence, expiry in milliseconds and as a Date, and session validity.
			showToast("IOException:" + e.getMessage());
			Log. d("myapp" , "has access token? " + (facebook.getAccessToken() != null));
			Log. d("myapp" , "expiration = " + facebook.getAccessExpires());  
			Log. d("myapp" , "expiration datetime = " + (new Date(facebook.getAccessExpires())).toString());
			Log. d("myapp" , "is session valid? " + facebook.isSessionValid());  	
		}

	}
	private void showToast(String message)
	{
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}
	/**
	 * The pattern has no regex metacharacters, so it matches literally and case-sensitively:
	 * "a<br>b" becomes "a", newline, "b", while "<BR>" is left alone. A null argument throws
	 * NullPointerException.
	 */
	public String removeHTML(String aTagFragment) 
	{ 
		return aTagFragment.replaceAll("<br>","\n" );
		
	}
	
	
	
	
	
}
