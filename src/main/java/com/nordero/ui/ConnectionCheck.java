package com.nordero.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionCheck {
/**
 * Updated only when the check completes, so after an exception it keeps its previous value.
 */
boolean connected  = false;
	public boolean isConnected(Context context){
		// Reports false whenever the check itself fails
		boolean result = false;
		// Either the mobile network or Wi-Fi being connected counts as online.
		try{
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE),
				 wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		 // A device without one of them has no info for its type.
		 if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)||(wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
			 connected =  true;
		 else connected =  false;
		 result = connected;
		}catch(Exception e){}
		
		return result;
	}

}
