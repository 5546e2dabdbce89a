/*
 * Reports whether a given text matches any row's data in DBHelper's beauty table, returning 1 on a
 * match and 0 otherwise.
 */
package com.nordero.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AllValues {

	Context context;
	DBHelper db;

	List<String> Tipstext = new ArrayList<String>();
	Kumar ac;

	public AllValues(Context con) {

		context = con;
		db = new DBHelper(context);
	}
	

	public int showAll(String liketipse)
	{
		int cou=0;
		
		// getListAccounts queries the handle cached by open() without opening it, so open() must
		// run first.
		db.open();
		List<Kumar> list = db.getListAccounts();
		int len = db.getNbrOfAccount();

		for (int i = 0; i < len; i++) {
			ac = list.get(i);
			if(liketipse.equals(ac.getdata()))
			{
				 cou=1;
			}
		}
		db.close();
		
		return cou;
	}

}
