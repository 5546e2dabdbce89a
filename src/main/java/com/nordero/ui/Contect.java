/*
 * A tab host screen that reads the digits and contact name passed in by its launching intent. It
 * prepares two intents: one that forwards both values to RecordProvider, and one that opens
 * ContactManager.
 */
package com.nordero.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Contect extends TabActivity {

	private static final String THIS_FILE = "Contect";
	private Intent phoneIntent;
	private Intent Card;

	String ccardname;

	String crdname;

	public void onCreate(Bundle savedInstanceState) {

		Log.d(THIS_FILE, "On Create Contect");

		super.onCreate(savedInstanceState);

		crdname = "Mobile Connect";
		// ContactManager sends these as Strings, which getCharSequenceExtra returns unchanged
		// because String is a CharSequence; a missing extra gives null.
		CharSequence digits = getIntent().getCharSequenceExtra(
				"com.callingcard.digits");
		CharSequence name = getIntent().getCharSequenceExtra(
				"com.callingcard.nm");

		Card = new Intent(Contect.this, RecordProvider.class)
				.putExtra("com.callingcard.digits", digits).putExtra("com.callingcard.nm", name);

		phoneIntent = new Intent(this, ContactManager.class);

		

	}

	/*
	 * Destroy callback of the tab
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		Log.d(THIS_FILE, "---DESTROY Contect END---");
	}

}
