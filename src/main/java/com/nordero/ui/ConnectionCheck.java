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
		// Type 0 is the mobile network and type 1 is Wi-Fi. Either one being connected counts as
		// online.
		try{
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo mobile = connMgr.getNetworkInfo(0), wifi = connMgr.getNetworkInfo(1);
		 // A device without one of them has no info for its type.
		 if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)||(wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
			 connected =  true;
		 else connected =  false;
		 result = connected;
		}catch(Exception e){}
		
		return result;
	}

}
