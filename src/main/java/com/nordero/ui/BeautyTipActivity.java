/*
 * Shows the userscreen layout and, when created, loads every tip item id and every tip content
 * string from DatabaseHandler into two lists, writing each list to the log at error level.
 */
package com.nordero.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.nordero.R;
import com.nordero.db.DatabaseHandler;

import java.util.ArrayList;

public class BeautyTipActivity extends Activity {

	public static final String myprefs = "mySharedPreferences";
	DatabaseHandler dbh = new DatabaseHandler(this);
	LayoutInflater layoutInflator;
	View convertView = null;
	/**
	 * Both lists start empty and are replaced, not appended to, by the lists the database returns
	 * in onCreate.
	 */
	ArrayList<String> Tipsid = new ArrayList<String>();
	ArrayList<String> Tipstext = new ArrayList<String>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userscreen);
		// Both lists are only logged here.
		Tipsid = dbh.getAllItemid();
		Tipstext = dbh.getAllContent();
		Log.e("     Tip_itemid iten value=", Tipsid.toString());
		Log.e("     Tip_content dish content value=", Tipstext.toString());
	}

}
