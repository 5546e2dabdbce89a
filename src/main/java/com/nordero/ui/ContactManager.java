/*
 * Lists the phone's contact numbers from the contacts provider, sorted by display name, and on a
 * tap hands the chosen number and name to RecordProvider and closes itself. getContacts queries
 * the provider, populateContactList binds the resulting cursor to the ListView and attaches
 * onListClick, and the click handler reads the tapped row from that cursor by position. onStart,
 * onResume and onRestart each reload the layout and rerun the query, so the list is rebuilt
 * whenever the screen comes back to the foreground.
 */
package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.nordero.R;

public class ContactManager extends Activity {
	public static String abcd = "com.mobilesoftphone.ui";
	public static final String TAG = "ankush";
	public Cursor cursor;
	View callView;

	public EditText phonetext;
	private ListView mContactList;
	private boolean mShowInvisible;

	/**
	 * The adapter item at a position is the cursor moved to that row; column 2 is the number and
	 * column 1 the name, following the projection order in getContacts.
	 */
	private AdapterView.OnItemClickListener onListClick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> mAdapterView, View mView,
				int position, long id) {
			String callno = ((Cursor) ContactManager.this.mContactList
					.getAdapter().getItem(position)).getString(2);
			String name = ((Cursor) ContactManager.this.mContactList
					.getAdapter().getItem(position)).getString(1);


			
			// The number is written into RecordProvider's static toEdittext field and is also
			// passed as the digits extra.
			RecordProvider.toEdittext.setText(callno);

			Intent mainfor = new Intent(ContactManager.this, RecordProvider.class);

			mainfor.putExtra("com.callingcard.digits", callno);
			mainfor.putExtra("com.callingcard.nm", name);
			startActivity(mainfor);
			// Finishing removes this list, so going back from RecordProvider does not reopen it.
			ContactManager.this.finish();
			return;
		  
		}
	};

	private Cursor getContacts() {
		// Run query
		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		// Column order matters: _ID, name and number sit at indexes 0, 1 and 2, which onListClick
		// reads, and SimpleCursorAdapter needs the _id column present.
		String[] projection = new String[] { Phone._ID, Phone.DISPLAY_NAME,
				Phone.NUMBER };
		// With mShowInvisible false the selection compares the visible-group column to '1', so
		// only contacts in visible groups are returned.
		String selection = Contacts.IN_VISIBLE_GROUP + " = '"
				+ (mShowInvisible ? "0" : "1") + "'";
		String[] selectionArgs = null;
		String sortOrder = Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

		// managedQuery lets the activity manage this cursor across its lifecycle.
		return managedQuery(uri, projection, selection, selectionArgs,
				sortOrder);
	}

	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.phonebook);

		mContactList = (ListView) findViewById(R.id.contactList);
		mShowInvisible = false;

		populateContactList();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onRestart() {
		super.onRestart();
		setContentView(R.layout.phonebook);

		mContactList = (ListView) findViewById(R.id.contactList);
		mShowInvisible = false;

		populateContactList();
	}

	@Override
	public void onResume() {
		super.onResume();
		setContentView(R.layout.phonebook);

		mContactList = (ListView) findViewById(R.id.contactList);
		mShowInvisible = false;

		populateContactList();
	}

	@Override
	public void onStart() {
		super.onStart();
		setContentView(R.layout.phonebook);

		mContactList = (ListView) findViewById(R.id.contactList);
		mShowInvisible = false;

		populateContactList();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ContactManager", "---DESTROY contactmanager END---");
	}

	/**
	 * Populate the contact list with the phone contacts.
	 */
	private void populateContactList() {
		cursor = getContacts();
		// Only the id and display name are bound, to contactEntryid and contactEntryText; the
		// number is read from the cursor on click.
		String[] fields = new String[] { Phone._ID, Phone.DISPLAY_NAME

		};

		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.contact_entry, cursor, fields, new int[] {
						R.id.contactEntryid, R.id.contactEntryText });

		mContactList.setAdapter(adapter);

		mContactList.setOnItemClickListener(onListClick);
	}

}
