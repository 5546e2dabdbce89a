/*
 * Shows an editor for one piece of text. The SMS button passes the trimmed text to RecordProvider
 * as the "content" extra. The upload button hands it to a Kumar object and returns to
 * MyTipActivity. The back button just finishes this screen.
 */
package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.nordero.R;
import com.nordero.db.DBHelper;
import com.nordero.db.Kumar;

public class UploadActivity extends Activity {

	public Button smsbutton, back, upload;

	public EditText tipse;
	public static String beautitipse = null;
	int selected = 0;

	/**
	 * Built during field initialization, so it gets this activity as context before onCreate runs.
	 */
	DBHelper dbh = new DBHelper(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.uploadshayari);

		smsbutton = (Button) findViewById(R.id.sendsmsshayari);
		back = (Button) findViewById(R.id.backtoedit);
		tipse = (EditText) findViewById(R.id.shayariedittext);
		upload = (Button) findViewById(R.id.uploadshayari);

		smsbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Log.e("MainActivity", "In sms block click event: ");
				String content = tipse.getText().toString().trim();
				Intent intent = new Intent(UploadActivity.this,
						RecordProvider.class);
				intent.putExtra("content", content);
				startActivity(intent);

			}
		});

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		dbh.getAllUploadContent();

		upload.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// The text is stored in a static field, so it stays readable from other classes
				// after this activity is gone.
				beautitipse = tipse.getText().toString().trim();
				Kumar account = new Kumar(UploadActivity.this);
				dbh.getNbrOfUploadAccount();
				account.setdata(beautitipse);
				account.callAccountUpload();
				Intent uploadpage = new Intent(UploadActivity.this,
						MyTipActivity.class);
				// CLEAR_TOP makes an existing MyTipActivity in the task come forward with the
				// activities above it finished, instead of a second copy being stacked.
				uploadpage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(uploadpage);

			}

		});

	}

	/**
	 * Navigates to MyTipActivity the same way the upload button does, but without saving any text.
	 */
	private void back() {
		Intent backpageTwo = new Intent(UploadActivity.this, MyTipActivity.class);
		backpageTwo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(backpageTwo);
	}

}
