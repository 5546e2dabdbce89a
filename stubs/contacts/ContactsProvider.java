/*
 * Stand-in for the device's contacts provider (authority com.android.contacts), which can't be had
 * here. It answers queries on the phone numbers, Phone.CONTENT_URI, over an in-memory SQLite table
 * of the rows that a caller inserts. Tests and the README's start register it with Robolectric;
 * the app's manifest does not declare it.
 */
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE phone (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " display_name TEXT, data1 TEXT, in_visible_group INTEGER DEFAULT 1)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return db.query("phone", projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("phone", null, values));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("The stand-in only inserts and queries");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("The stand-in only inserts and queries");
	}

}
