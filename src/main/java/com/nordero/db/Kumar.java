package com.nordero.db;

import android.content.Context;

/**
 * One tip as DBHelper stores it: its row id and its text.
 */
public class Kumar {

	Context context;
	int id;
	String data;

	public Kumar() {
	}

	public Kumar(Context con) {
		context = con;
	}

	public int getid() {
		return id;
	}

	public void setid(int id) {
		this.id = id;
	}

	public String getdata() {
		return data;
	}

	public void setdata(String data) {
		this.data = data;
	}

	/**
	 * Saves this tip among the favourites (the beauty table).
	 */
	public void callAccount() {
		DBHelper db = new DBHelper(context);
		db.open();
		db.insertAccount(this);
		db.close();
	}

	/**
	 * Saves this tip among the user's own tips (the upload table).
	 */
	public void callAccountUpload() {
		DBHelper db = new DBHelper(context);
		db.open();
		db.insertAccountUpload(this);
		db.close();
	}

}
