/*
 * Checks RecordProvider's sending through Robolectric's SmsManager shadow. Each test reaches the
 * SMS screen from the Home tab's first button, or opens it with a "content" extra, and reads the
 * last single or multipart send the shadow recorded. Contacts are inserted as phone rows.
 * ContactManager lists only visible ones, by name, and picking one starts a new RecordProvider
 * with the number while the static message keeps the tip.
 */
package com.nordero.ui;

import static com.nordero.ui.AppDriver.click;
import static com.nordero.ui.AppDriver.open;
import static com.nordero.ui.AppDriver.openStarted;
import static com.nordero.ui.AppDriver.start;
import static com.nordero.ui.AppDriver.tab;
import static com.nordero.ui.TipsTest.FIRST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nordero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Sending a tip by SMS, to a typed number or to a contact picked from the phone book. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {

	/**
	 * Clears both recorded sends so the checks below, including the null ones, only see this
	 * test's sending.
	 */
	@Before
	public void forgetEarlierMessages() {
		sent().clearLastSentTextMessageParams();
		sent().clearLastSentMultipartTextMessageParams();
	}

	@Test
	public void smsOnTheHomeTabSendsTheTipToTheTypedNumber() throws Exception {
		RecordProvider sms = smsFromHomeTab();
		((EditText) sms.findViewById(R.id.numberedittext)).setText("5550101");
		click(sms, R.id.sendsmsedit);
		ShadowSmsManager.TextSmsParams sent = sent().getLastSentTextMessageParams();
		assertEquals("5550101", sent.getDestinationAddress());
		assertEquals(FIRST, sent.getText());
	}

	@Test
	public void aPickedContactGetsTheTip() throws Exception {
		RecordProvider tip = smsFromHomeTab();
		// Last argument is the visibility flag: 1 listed, 0 hidden.
		addContact("Zoe", "5550199", 1);
		addContact("Hidden", "5550100", 0);
		addContact("Anna", "5550142", 1);

		click(tip, R.id.phonecontacts);
		ContactManager book = openStarted();
		ListView list = (ListView) book.findViewById(R.id.contactList);
		// Only the two visible contacts are listed, Anna before Zoe although Zoe was added first.
		assertEquals(2, list.getCount());
		assertEquals("Anna", ((TextView) list.getChildAt(0).findViewById(R.id.contactEntryText)).getText());
		assertEquals("Zoe", ((TextView) list.getChildAt(1).findViewById(R.id.contactEntryText)).getText());

		// Position 1 is Zoe, the second name in the list.
		shadowOf(list).performItemClick(1);
		RecordProvider sms = openStarted();
		assertEquals("5550199", ((TextView) sms.findViewById(R.id.numberedittext)).getText().toString());
		// The tip survives the trip through the contact list, although the new RecordProvider got
		// no "content".
		assertEquals(FIRST, ((TextView) sms.findViewById(R.id.smsedittext)).getText().toString());
		click(sms, R.id.sendsmsedit);
		assertEquals("5550199", sent().getLastSentTextMessageParams().getDestinationAddress());
		assertEquals(FIRST, sent().getLastSentTextMessageParams().getText());
	}

	@Test
	public void sendWithoutANumberSendsNothingAndSaysWhy() throws Exception {
		click(smsFromHomeTab(), R.id.sendsmsedit);
		// An empty number field sends nothing and the toast gives the reason.
		assertNull(sent().getLastSentTextMessageParams());
		assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTipLongerThanOneSmsGoesInParts() throws Exception {
		StringBuilder tip = new StringBuilder();
		// Repeats FIRST and a space to at least 400 characters, more than one SMS holds, so
		// divideMessage returns several parts.
		while (tip.length() < 400) {
			tip.append(FIRST).append(' ');
		}
		RecordProvider sms = (RecordProvider) open(new Intent(RuntimeEnvironment.getApplication(),
				RecordProvider.class).putExtra("content", tip.toString()));
		((EditText) sms.findViewById(R.id.numberedittext)).setText("5550101");
		click(sms, R.id.sendsmsedit);
		// Only the multipart send is used, and its parts joined give back the full text.
		assertNull(sent().getLastSentTextMessageParams());
		ShadowSmsManager.TextMultipartParams parts = sent().getLastSentMultipartTextMessageParams();
		assertEquals("5550101", parts.getDestinationAddress());
		assertEquals(tip.toString(), String.join("", parts.getParts()));
	}

	static RecordProvider smsFromHomeTab() throws Exception {
		click(tab(start(), 0), R.id.imageButton1);
		return openStarted();
	}

	static ShadowSmsManager sent() {
		return shadowOf(SmsManager.getDefault());
	}

	static void addContact(String name, String number, int visible) {
		ContentValues row = new ContentValues();
		row.put(Phone.DISPLAY_NAME, name);
		row.put(Phone.NUMBER, number);
		// IN_VISIBLE_GROUP is what decides whether ContactManager lists the contact.
		row.put(ContactsContract.Contacts.IN_VISIBLE_GROUP, visible);
		RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, row);
	}
}
