package com.nordero.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class DBHelper.
 */
public class DBHelper extends SQLiteOpenHelper {

	/** The db. */
	private SQLiteDatabase db;
	
	/** The cou. */
	int cou = 0;
	
	/** The id column. */
	public static final String FIELD_ID = "_id";
	
	/** The data column. */
	public static final String FIELD_DATA = "data";
	
	/** The context. */
	private final Context context;
	
	/** The account_common_projection. */
	public static final String[] account_common_projection = new String[] {
			FIELD_ID,
			FIELD_DATA 
			};

	/** The Constant DATABASE_NAME. */
	private static final String DATABASE_NAME = "beauty.db";
	
	/** The Constant BEAUTY_TABLE_NAME. */
	private static final String BEAUTY_TABLE_NAME = "beauty";
	
	/** The Constant UPLOAD_TABLE_NAME. */
	private static final String UPLOAD_TABLE_NAME = "upload";
	
	/** The Constant DATABASE_VERSION. */
	private static final int DATABASE_VERSION = 1;
	
	/** The Constant BEAUTY_TABLE_CREATE. */
	public static final String BEAUTY_TABLE_CREATE = "CREATE TABLE "
			+ BEAUTY_TABLE_NAME + " ("
			+ FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ FIELD_DATA + " TEXT"
			+ ");";
	
	/** The Constant UPLOAD_TABLE_CREATE. */
	public static final String UPLOAD_TABLE_CREATE = "CREATE TABLE "
			+ UPLOAD_TABLE_NAME + " ("
			+ FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ FIELD_DATA + " TEXT"
			+ ");";

	

	/**
	 * Instantiates a new DB helper.
	 *
	 * @param context the context
	 */
	public DBHelper(Context context) {
		// beauty.db holds two tables, beauty and upload, each with _id and a nullable data column.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		Log.d("", "DataHelper constructor");
		this.context = context;

	}

	/**
	 * On create.
	 *
	 * @param db the db
	 */
	// Called when no database exists in disk and the helper class needs
	// to create a new one.
	public void onCreate(SQLiteDatabase db) {
		Log.d("alex morgan", "Creating database");
		db.execSQL(BEAUTY_TABLE_CREATE);
		db.execSQL(UPLOAD_TABLE_CREATE);
	}

	/**
	 * On upgrade.
	 *
	 * @param db the db
	 * @param oldVersion the old version
	 * @param newVersion the new version
	 */
	// Called when there is a database version mismatch meaning that
	// the version of the database on disk needs to be upgraded to
	// current version.
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Log the version upgrade.
		Log.d("", "Upgrading database from version " + oldVersion + " to "
				+ newVersion);

		// onUpgrade only runs for an existing database, so oldVersion is at least 1 and this
		// branch does not run; the drops below always run.
		if (oldVersion < 1)

			db.execSQL("DROP TABLE IF EXISTS " + BEAUTY_TABLE_NAME);
		
		db.execSQL("DROP TABLE IF EXISTS " + BEAUTY_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + UPLOAD_TABLE_NAME);
		// Create a new one.
		onCreate(db);
	}

	/**
	 * Open.
	 *
	 * @return the dB helper
	 * @throws SQLException the sQL exception
	 */
	public DBHelper open() throws SQLException {
		Log.d("", "Dbase open method");
		// Caches the writable handle in db. insertAccount, insertAccountUpload and getListAccounts
		// use this field, so open() must come first.
		db = getWritableDatabase();
		return this;

	}

	/**
	 * Account to content values.
	 *
	 * @param acc the acc
	 * @return the content values
	 */
	private ContentValues accountToContentValues(Kumar acc) {
		ContentValues ret = new ContentValues();
		// Only data is copied. Inserts therefore get an auto-assigned _id, and updates leave _id
		// unchanged.
		ret.put(FIELD_DATA, acc.getdata());
		
		return ret;
	}

	/**
	 * Insert account.
	 *
	 * @param acc the acc
	 * @return the long
	 */
	public long insertAccount(Kumar acc) {
		ContentValues args = accountToContentValues(acc);

		Log.e("alex ", " insert Data in to  Kumar method");
		// Returns the new row's _id, or -1 if the insert failed.
		return db.insert(BEAUTY_TABLE_NAME, null, args);
	}
	
	/**
	 * Insert account upload.
	 *
	 * @param acc the acc
	 * @return the long
	 */
	public long insertAccountUpload(Kumar acc) {
		ContentValues args = accountToContentValues(acc);

		Log.e(" UPLOAD alex ", " insert Data in to  Kumar method");
		return db.insert(UPLOAD_TABLE_NAME, null, args);
	}

	/**
	 * Update account.
	 *
	 * @param acc the acc
	 * @return true, if successful
	 */
	public boolean updateAccount(Kumar acc) {
		ContentValues args = accountToContentValues(acc);
		// Opens the database itself. Returns true only if a row with acc.getid() was changed.
		open();
		long id = acc.getid();
		return db.update(BEAUTY_TABLE_NAME, args, FIELD_ID + "=" + id, null) > 0;
	}

	
	// Closing database
	/**
	 * Close.
	 */
	public void close() {
		Log.d("", "Dbase close method");
		// Closes only the handle cached by open().
		db.close();
	}

	
	/**
	 * Gets the all card.
	 *
	 * @return the all card
	 */
	// Getting All Kumars
	public List<Kumar> getAllCard() {
		List<Kumar> kumarList = new ArrayList<Kumar>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + BEAUTY_TABLE_NAME;

		// Gets its own handle, so open() is not needed beforehand.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {

			do {
				Kumar kumar = new Kumar();
				// With SELECT *, column 0 is _id, read as text and parsed back to int, and column
				// 1 is data.
				kumar.setid(Integer.parseInt(cursor.getString(0)));
				kumar.setdata(cursor.getString(1));

				kumarList.add(kumar);
			} while (cursor.moveToNext());
		}

		cursor.close();
		// The handle open() cached is the same object; closing it would close that one too.
		if (db != this.db) db.close();
		return kumarList;
	}

	
	
	
	
	public int getNbrOfAccount() {
	    open();
	    Cursor c = db.query(BEAUTY_TABLE_NAME, new String[] {
				FIELD_ID },
				null , null, null, null, null);
		int numRows = c.getCount();
		System.out.println("alex acc nos are="+c.getCount());
		c.close();
		// Closes the shared handle, so any later use of db needs open() again.
		db.close();
		return numRows;
	}

	
	
	/**
	 * Gets the nbr of upload account.
	 *
	 * @return the nbr of upload account
	 */
	public int getNbrOfUploadAccount() {
	    open();
	    Cursor c = db.query(UPLOAD_TABLE_NAME, new String[] {
				FIELD_ID },
				null , null, null, null, null);
		int numRows = c.getCount();
		System.out.println("alex acc nos are="+c.getCount());
		c.close();
		db.close();
		return numRows;
	}
	
	//UPLOAD Tipse
	/**
	 * Gets the all upload content.
	 *
	 * @return the all upload content
	 */
	public ArrayList<String> getAllUploadContent() {
		ArrayList<String> Tipscontent = new ArrayList<String>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + UPLOAD_TABLE_NAME;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {

			do {

				// Removes only the exact text "<br/>". For example, "a<br/>b" becomes "ab"; other
				// tags are kept. A null data column reads as "".
				String data = cursor.getString(cursor.getColumnIndex("data"));
				Tipscontent.add(data == null ? "" : data.replace("<br/>", ""));

			} while (cursor.moveToNext());
		}

		cursor.close();
		if (db != this.db) db.close();
		return Tipscontent;
	}


	
	
	
	
	
	public ArrayList<String> getAllContent() {
		ArrayList<String> Tipscontent = new ArrayList<String>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + BEAUTY_TABLE_NAME;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {

			do {

				String data = cursor.getString(cursor.getColumnIndex("data"));
				Tipscontent.add(data == null ? "" : data.replace("<br/>", ""));

			} while (cursor.moveToNext());
		}

		cursor.close();
		if (db != this.db) db.close();
		return Tipscontent;
	}

	/**
	 * Getdata.
	 *
	 * @param i the i
	 * @return the string
	 */
	public String getdata(int i){
		long iid =i;
		open();
		// The id must exist. With no matching row the cursor is empty, and getString throws
		// CursorIndexOutOfBoundsException.
		Cursor c=db.rawQuery("SELECT "+FIELD_DATA+" FROM "+BEAUTY_TABLE_NAME+" WHERE "+FIELD_ID+"="+iid, null);
		c.moveToFirst();
		String nm=c.getString(c.getColumnIndex(FIELD_DATA));	
		c.close();
		db.close();
		return nm;		
	}
	
	/**
	 * Gets the edits the.
	 *
	 * @param i the i
	 * @return the edits the
	 */
	public Kumar getEdit(int i){
		Kumar kcc = null;
		open();
		try {
			Cursor c=db.rawQuery("SELECT * FROM "+BEAUTY_TABLE_NAME+" WHERE "+FIELD_ID+"="+i, null);
			c.moveToFirst();
			ContentValues avg = new ContentValues();
			// Copies the first row into a ContentValues keyed by column name, which is the form
			// contentValuesToAccount reads.
			DatabaseUtils.cursorRowToContentValues(c, avg);
        	kcc = contentValuesToAccount(avg);
			c.close();
			close();
		} catch (SQLException e) {
			Log.e("Exception on query", e.toString());
		}

		return kcc;
	}
	
	
	/**
	 * Content values to account.
	 *
	 * @param args the args
	 * @return the kumar
	 */
	private Kumar contentValuesToAccount(ContentValues args) {
		Kumar ret =new Kumar();
		Integer tmp_i;
		String tmp_s;

		// A missing or null column leaves that field of the new Kumar at its default.
		tmp_i = args.getAsInteger(FIELD_ID);
		if (tmp_i != null)
			ret.setid(tmp_i.intValue());

		tmp_s = args.getAsString(FIELD_DATA);
		if (tmp_s != null)
			ret.setdata(tmp_s);
		// Counts rows converted since the last reset in getListAccounts.
		cou=cou+1;
		return ret;
	}
	
	/**
	 * Gets the list accounts.
	 *
	 * @return the list accounts
	 */
	public List<Kumar> getListAccounts(){
		ArrayList<Kumar> ret = new ArrayList<Kumar>();
		try {
			// Uses the cached db, so open() must have been called first.
			Cursor c = db.query(BEAUTY_TABLE_NAME,
					account_common_projection,
					null , null, null, null, null);

			int numRows = c.getCount();
			c.moveToFirst();
			ContentValues args;
			Kumar acc;
			// Loops exactly getCount() times; an empty table yields an empty list.
			for (int i=0;i<numRows;i++){
				args = new ContentValues();
				DatabaseUtils.cursorRowToContentValues(c, args);
				acc = contentValuesToAccount(args);
				ret.add(acc);
				c.moveToNext();
			}
			cou=0;
			c.close();

		} catch (SQLException e) {
			Log.e("Exception on query", e.toString());
		}
		return ret;		
	}


}
