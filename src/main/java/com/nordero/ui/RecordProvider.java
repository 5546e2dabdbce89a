package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.nordero.R;

import java.util.ArrayList;

/**
 * Sends a tip by SMS. The tip comes under the extra "content"; the number is typed in, or picked
 * with ContactManager, which fills toEdittext and starts a new RecordProvider with the number
 * under "com.callingcard.digits".
 */
public class RecordProvider extends Activity {

	public static EditText toEdittext;

	/**
	 * The message being written, kept across the trip through ContactManager, whose new
	 * RecordProvider carries no "content".
	 */
	static String message = "";

	EditText smstext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editinsms);
		toEdittext = (EditText) findViewById(R.id.numberedittext);
		smstext = (EditText) findViewById(R.id.smsedittext);
		Button contacts = (Button) findViewById(R.id.phonecontacts);
		Button send = (Button) findViewById(R.id.sendsmsedit);

		String content = getIntent().getStringExtra("content");
		if (content != null) {
			message = content;
		}
		smstext.setText(message);
		String digits = getIntent().getStringExtra("com.callingcard.digits");
		if (digits != null) {
			toEdittext.setText(digits);
		}

		contacts.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				message = smstext.getText().toString();
				startActivity(new Intent(RecordProvider.this, ContactManager.class));
			}
		});

		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				send(toEdittext.getText().toString().trim(), smstext.getText().toString());
			}
		});
	}

	private void send(String number, String text) {
		// SmsManager throws on an empty destination.
		if (number.length() == 0) {
			showToast("Please enter a phone number");
			return;
		}
		SmsManager sms = SmsManager.getDefault();
		ArrayList<String> parts = sms.divideMessage(text);
		if (parts.size() > 1) {
			sms.sendMultipartTextMessage(number, null, parts, null, null);
		} else {
			sms.sendTextMessage(number, null, text, null, null);
		}
		showToast("Message sent to " + number);
	}

	private void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
	}

}
