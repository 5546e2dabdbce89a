/*
 * Shows tips loaded from the database as swipeable pages and acts on whichever page is on screen.
 * onCreate reads a row count and the tip texts, strips "<br>" from each, inflates one page per
 * text and sets a "1/count" label. The three buttons each read the pager's current page and use
 * the text at that index: one checks and saves it, one opens RecordProvider with it, and one posts
 * it to the user's Facebook feed. A post goes out first with an empty token. If the reply contains
 * "OAuthException", one sign-in round runs through fbAuthAndPost, whose listener saves the token
 * and posts again. onActivityResult has to forward results to authorizeCallback for that listener
 * to fire.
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
import com.nordero.db.DatabaseHandler;
import com.nordero.db.Kumar;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * arr holds the page texts in the order their pages were added, so every button reads arr at the
 * pager's current page index.
 */
public class MainActivity extends Activity 
{
	/**
	 * Static, so the class holds it rather than the instance; each save click overwrites it with
	 * the stripped text of the current page.
	 */
	public static String liketipse=null;
	/**
	 * Static like liketipse; each share click overwrites it before posting.
	 */
	public static String fbshare=null;
	
	
	/**
	 * Built during field initialization with this activity as its argument, before onCreate runs.
	 */
	DatabaseHandler dbh=new DatabaseHandler(this);
	Button button2;
	public Button likebtn;
	public Button smsbutton;
	private Pager scroller;
	private PageIndicator indicator;
	TextView shayarinumber;
	/**
	 * One SDK object serves request, authorize and authorizeCallback, so the sign-in result can
	 * reach the listener that fbAuthAndPost registered on it.
	 */
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID"); 
	private String mFacebookToken;
	/**
	 * Allows at most one sign-in round per share press; b2Click resets it to 0.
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
		setContentView(R.layout.main12);	
		button2 = (Button) findViewById(R.id.imageButton2);
		likebtn = (Button) findViewById(R.id.imageButton3);
		smsbutton = (Button) findViewById(R.id.imageButton1);
		likebtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// The page index is used directly as the index into arr. This relies on page i
				// holding arr[i], as the loop in onCreate adds them in order.
				selected=scroller.getCurrentPage();
				liketipse=removeHTML(arr[selected]);
				DBHelper db=new DBHelper(MainActivity.this);
				Kumar ab=new Kumar(MainActivity.this);
				db.getNbrOfAccount();
				AllValues av=new AllValues(MainActivity.this);
				// A result of 1 from showAll for this text takes the already-saved branch; any
				// other value takes the saving branch.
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
		                // The stripped text of the current page goes to RecordProvider under the
		                // "content" extra.
		                Intent localIntent = new Intent(MainActivity.this, RecordProvider.class);
		                localIntent.putExtra("content", removeHTML(arr[selected]));
		                startActivity(localIntent);	

				
			}
		});
		
		
		// share the current tip on facebook
		button2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				b2Click();
			}
		});
		// The label's total comes from this count and not from arr.length, so the two can differ
		// if the queries disagree.
		int no=dbh.getNbrOfAccount();
		Tipsid=dbh.getAllItemid();
		Tipstext=dbh.getAllContent();
		// Passing a presized array makes toArray fill it and return String[] rather than Object[].
		arr = Tipstext.toArray(new String[Tipstext.size()]);
		// add children to scroller

		scroller = (Pager)findViewById(R.id.scrollView);
		indicator = (PageIndicator)findViewById(R.id.indicator);
		shayarinumber=(TextView)findViewById(R.id.numberofitem);
		// With 12 rows the label reads "1/12"; nothing in this class changes it afterwards.
		shayarinumber.setText("1/"+no);
		indicator.setPager(scroller);
		LayoutInflater layoutInflater =(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// Adds one page per entry, in list order; an empty list adds no pages.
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
	 * Stores the token under "FacebookToken" in the default preferences; commit writes
	 * synchronously before returning.
	 */
	private void saveFBToken(String token, long tokenExpires) {
		SharedPreferences prefs = PreferenceManager. getDefaultSharedPreferences(this);
		prefs.edit().putString("FacebookToken" , token).commit();
	}

	/**
	 * Asks for the "publish_stream" permission. On success the listener saves the token and calls
	 * updateStatus again with the "access_token" from the result bundle. An error or cancel is
	 * only logged, so the message is not posted.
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
		// Every result goes to authorizeCallback, which takes its own sign-in request code, so
		// authorize's listener gets its result.
		facebook.authorizeCallback(requestCode, resultCode, data);
	}

	/**
	 * Resets the attempt counter so each press may trigger one sign-in round, then posts the
	 * current page's text with an empty token.
	 */
	private void b2Click() 
	{
		
		selected=scroller.getCurrentPage();
		
		 fbshare=removeHTML(arr[selected]);
         
         
		mAuthAttempts = 0;
		updateStatus("", fbshare);

	}

	/**
	 * Sends a synchronous POST to "me/feed" and scans the reply text. Trace: press share, reply
	 * contains "OAuthException" with mAuthAttempts 0, so it becomes 1 and sign-in starts. The
	 * retry from the listener, if it also fails, reaches the else branch.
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
			// Shown for every reply that arrives, before the reply is checked.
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
			// MalformedURLException extends IOException, so this handler must come before the
			// IOException one for Java to compile it.
			Log. e("MALFORMED URL", e.getMessage() + "");
			showToast("Please cheack Your Internet Connection");
		}
		catch (IOException e) 
		{
			
			Log. e("IOEX",e.getMessage() + "");
			showToast("Please cheack Your Internet Connection");
			// Logs the session state: whether a token exists, its expiry in milliseconds, that
			// expiry as a Date, and isSessionValid.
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
	 * replaceAll treats "<br>" as a regex, but it has no special characters, so it matches
	 * literally and case-sensitively: "a<br>b" becomes "ab", while "<BR>" and "<br/>" stay. A null
	 * argument throws NullPointerException.
	 */
	public String removeHTML(String aTagFragment) 
	{ 
		return aTagFragment.replaceAll("<br>","");
	}
	
}
