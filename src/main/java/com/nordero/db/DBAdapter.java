package com.nordero.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The Class DBAdapter.
 */
public class DBAdapter {

	/** The Constant KEY_MSISDN. */
	public static final String KEY_MSISDN = "msisdn";

	/** The Constant KEY_USRCODE. */
	public static final String KEY_USRCODE = "code";

	/** The Constant COLUMN_callwpiloveID. */
	public static final String COLUMN_callwpiloveID = "_id";

	/** The Constant COLUMN_callwpiloveCODE. */
	public static final String COLUMN_callwpiloveCODE = "itemid";

	// Like table

	/** The Constant LIKE_callwpilove. */
	private static final String LIKE_callwpilove = "like";

	// Database table
	/** The Constant TABLE_callwpilove. */
	private static final String TABLE_callwpilove = "callwpilovetbl";

	/** The Constant USER_JOKE. */
	private static final String USER_JOKE = "userjoke";

	/** The Constant COLUMN_callwpilove. */
	public static final String COLUMN_callwpilove = "callwpilove";

	/** The Constant COLUM_TYPE. */
	private static final String COLUM_TYPE = "type";

	/** The Constant TAG. */
	private static final String TAG = "DBAdapter";

	/** The Constant DATABASE_NAME. */
	private static final String DATABASE_NAME = "callwpilovedb";

	/** The Constant DATABASE_VERSION. */
	private static final int DATABASE_VERSION = 2;

	// Database creation sql statement
	/** The Constant DATABASE_CREATE_callwpilove. */
	private static final String DATABASE_CREATE_callwpilove = "create table "
			+ TABLE_callwpilove + "( _id integer primary key autoincrement, "
			+ COLUMN_callwpiloveCODE + " text not null, " + COLUMN_callwpilove
			+ " text not null);";

	/** The Constant DATABASE_CREATE_LIKE. */
	private static final String DATABASE_CREATE_LIKE = "create table "
			+ LIKE_callwpilove + "( _id integer primary key autoincrement, "
			+ COLUMN_callwpiloveCODE + " text not null, " + COLUMN_callwpilove
			+ " text not null);";

	/** The Constant DATABASE_CREATE_USER. */
	private static final String DATABASE_CREATE_USER = "create table "
			+ USER_JOKE + "( _id integer primary key autoincrement, "
			+ COLUMN_callwpiloveCODE + " text not null, " + COLUMN_callwpilove
			+ " text not null);";

	/** The context. */
	private final Context context;

	/** The DB helper. */
	private DatabaseHelper databaseHelper;

	/** The db. */
	private SQLiteDatabase db;

	/**
	 * Instantiates a new dB adapter.
	 *
	 * @param ctx
	 *            the ctx
	 */
	public DBAdapter(Context ctx) {
		this.context = ctx;
		// Only builds the helper; no database is opened until open() is called.
		databaseHelper = new DatabaseHelper(context);
	}

	/**
	 * The Class DatabaseHelper.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		
		/**
		 * Instantiates a new database helper.
		 *
		 * @param context
		 *            the context
		 */
		DatabaseHelper(Context context) {
			// Raising DATABASE_VERSION makes onUpgrade run on existing installs, which drops all
			// three tables.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/* (non-Javadoc)
		 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// All three tables share one schema: _id, then itemid and callwpilove, both NOT NULL,
			// so a null value makes insert fail and return -1.
			db.execSQL(DATABASE_CREATE_callwpilove);
			Log.d("DB ADAPtor alex morgan", "Creating database");
			db.execSQL(DATABASE_CREATE_LIKE);
			db.execSQL(DATABASE_CREATE_USER);
		}

		/* (non-Javadoc)
		 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Upgrading keeps no rows: every table is dropped, then recreated empty by onCreate.
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_callwpilove);
			// The extra space before the table name is ignored when the SQL is parsed.
			db.execSQL("DROP TABLE IF EXISTS " + " like");
			db.execSQL("DROP TABLE IF EXISTS " + " userjoke");
			onCreate(db);
		}
	}

	/**
	 * Open.
	 *
	 * @return the dB adapter
	 * @throws SQLException
	 *             the sQL exception
	 */
	// open the database
	public DBAdapter open() throws SQLException {
		// On the first call this creates or upgrades the database file. Every method that uses db,
		// except deletecallwpilove, needs this call first.
		db = databaseHelper.getWritableDatabase();

		return this;
	}

	/**
	 * Close.
	 */
	// close the database
	public void close() {
		// Closing the helper also closes db, so cursors obtained earlier can no longer be read.
		databaseHelper.close();
	}

	/**
	 * Insertcallwpilove.
	 *
	 * @param itemID
	 *            the item id
	 * @param callwpilove
	 *            the callwpilove
	 * @return the long
	 */

	public long insertcallwpilove(String itemID,
			String callwpilove) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(COLUMN_callwpiloveCODE, itemID);
		initialValues.put(COLUMN_callwpilove, callwpilove);
		Log.e("alexdbadapter ", " callwpilove");
		// Returns the new row's _id, or -1 if the insert failed.
		return db.insert(TABLE_callwpilove, null, initialValues);
	}

	/**
	 * Delete callwpilove.
	 *
	 * @param itemID
	 *            the item id
	 * @return true, if successful
	 */
	public boolean deletecallwpilove(int itemID) {
		// Opens the database itself, so this can be called without an earlier open().
		open();
		return db.delete(TABLE_callwpilove, COLUMN_callwpiloveCODE + "="
				+ itemID, null) > 0;
	}

	/**
	 * Delete all callwpilove.
	 *
	 * @return the int
	 */
	public int deleteAllcallwpilove() {

		// A null where clause deletes every row; the return value is the number deleted.
		return db.delete(TABLE_callwpilove, null, null);

	}

	/**
	 * Gets the all callwpilove.
	 *
	 * @return the all callwpilove
	 */
	public Cursor getAllcallwpilove() {
		// Returns null if the query throws; a returned cursor must be closed by the caller.
		try {
			Cursor c = db.query(TABLE_callwpilove, null, null, null, null,
					null, null);

			System.out.println("All Tipse For Girl" + c);
			return c;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Insert like callwpilove.
	 *
	 * @param likeimage
	 *            the likeimage
	 * @param callwpilove
	 *            the callwpilove
	 * @return the long
	 */
	public long insertLikecallwpilove(String likeimage, String callwpilove) {
		// No existing row is checked here, so the same item inserted twice gets two rows with
		// different _id values.
		Log.e("Not duplicate", " not Duplicate");

		ContentValues initialValues = new ContentValues();

		initialValues.put(COLUMN_callwpiloveCODE, likeimage);
		initialValues.put(COLUMN_callwpilove, callwpilove);
		return db.insert(LIKE_callwpilove, null, initialValues);

	}

	/**
	 * Gets the all like callwpilove.
	 *
	 * @return the all like callwpilove
	 */
	public Cursor getAllLikecallwpilove() {
		try {
			// The projection leaves out _id, so this cursor cannot back a CursorAdapter, which
			// requires an _id column.
			String[] columns = { COLUMN_callwpiloveCODE, COLUMN_callwpilove };
			Cursor c = db.query(LIKE_callwpilove, columns, null, null, null,
					null, null);
			return c;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Checks if is like empty.
	 *
	 * @return the cursor
	 */
	public Cursor isLikeEmpty() {
		// Returns every row rather than a flag; callers test getCount() and must close the cursor.
		String sql = "SELECT * FROM " + LIKE_callwpilove;
		return db.rawQuery(sql, null);

	}

	/**
	 * Checks if is empty.
	 *
	 * @return the cursor
	 */
	public Cursor isEmpty() {

		// Same contract as isLikeEmpty, but for the main table.
		String sql = "SELECT * FROM " + TABLE_callwpilove;
		return db.rawQuery(sql, null);

	}

	/**
	 * Insert user shayri.
	 *
	 * @param likeimage
	 *            the likeimage
	 * @param callwpilove
	 *            the callwpilove
	 * @return the long
	 */
	public long insertUserShayri(String likeimage, String callwpilove) {

		ContentValues initialValues = new ContentValues();

		initialValues.put(COLUMN_callwpiloveCODE, likeimage);
		initialValues.put(COLUMN_callwpilove, callwpilove);
		return db.insert(USER_JOKE, null, initialValues);

	}

	/**
	 * Gets the all user shayri.
	 *
	 * @return the all user shayri
	 */
	public Cursor getAllUserShayri() {

		try {
			// Returns null if the query throws; otherwise the caller owns and must close the
			// cursor.
			Cursor c = db.query(USER_JOKE, null, null, null, null, null, null);
			return c;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
