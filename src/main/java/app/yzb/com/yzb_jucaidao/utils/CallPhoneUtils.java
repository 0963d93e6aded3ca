package app.yzb.com.yzb_jucaidao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

public class CallPhoneUtils {
    /** Calls the number (the caller holds CALL_PHONE). */
    public static void callPhone(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /** Opens the new-contact screen filled with the name and number. */
    public static void saveAddressBook(String phone, String name, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        activity.startActivity(intent);
    }
}
