package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordero.R;

/**
 * Loads moreurl in a WebView and keeps link navigation inside it.
 */
public class MoreActivity extends Activity{
	String moreurl="http://www.tips.example/";
	
	WebView webview;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreactivityscreen);
		webview=(WebView)findViewById(R.id.webview);
		
		webview.getSettings().setJavaScriptEnabled(true);
		
		// Load the more page.
			webview.loadUrl(moreurl);
			webview.setWebViewClient(new HelloWebViewClient());
           
           
		
		
	}


	 /**
	  * Back first steps through the WebView history. The activity handles it only when no history
	  * is left.
	  */
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Check if the key event was the Back button and if there's history
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
	        	webview.goBack();
	            return true;
	        }
	        // If it wasn't the Back key or there's no web page history, bubble up to the default
	        // system behavior
	        return super.onKeyDown(keyCode, event);
	    }
	   
	 
	private class HelloWebViewClient extends WebViewClient 
	{
        /**
         * Returning true after loadUrl keeps every link in this WebView. A tel: URL only starts
         * the dialer.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) 
        {
        	// tel: links open the dialer with the number
        	 if (url.startsWith("tel:"))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
           
        	 
            view.loadUrl(url);
            return true;
        }
    }

}
