package com.nordero.db;

import android.content.Context;
import android.database.Cursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The built-in tips, kept in DBAdapter's callwpilovetbl. The table is filled from assets/tips.txt
 * (one "itemid TAB tip" per line) the first time it is read empty.
 */
public class DatabaseHandler {

	private static final String TIPS_FILE = "tips.txt";

	Context context;
	DBAdapter adapter;

	/**
	 * Only keeps the context: the database is opened when the tips are first read.
	 */
	public DatabaseHandler(Context con) {
		context = con;
		adapter = new DBAdapter(con);
	}

	public int getNbrOfAccount() {
		return getAllItemid().size();
	}

	public ArrayList<String> getAllItemid() {
		return getColumn(DBAdapter.COLUMN_callwpiloveCODE);
	}

	public ArrayList<String> getAllContent() {
		return getColumn(DBAdapter.COLUMN_callwpilove);
	}

	private ArrayList<String> getColumn(String column) {
		ArrayList<String> values = new ArrayList<String>();
		adapter.open();
		try {
			Cursor empty = adapter.isEmpty();
			if (empty.getCount() == 0) {
				loadTips();
			}
			empty.close();
			Cursor c = adapter.getAllcallwpilove();
			while (c.moveToNext()) {
				values.add(c.getString(c.getColumnIndex(column)));
			}
			c.close();
		} finally {
			adapter.close();
		}
		return values;
	}

	private void loadTips() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(TIPS_FILE), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] tip = line.split("\t", 2);
				if (tip.length == 2) {
					adapter.insertcallwpilove(tip[0], tip[1]);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + TIPS_FILE, e);
		}
	}

}
