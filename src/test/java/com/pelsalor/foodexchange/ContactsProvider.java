package com.pelsalor.foodexchange;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts (the "com.android.contacts" authority) for the tests: each contact with
 * a display name and a phone number (null for a contact without one), as the contacts provider
 * answers them.
 */
public class ContactsProvider extends DeviceProvider {

    static String[][] contacts = {};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            for (int i = 0; i < contacts.length; i++) {
                cursor.addRow(new Object[]{String.valueOf(i), contacts[i][0], contacts[i][1] == null ? "0" : "1"});
            }
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            cursor.addRow(new Object[]{contacts[Integer.parseInt(selectionArgs[0])][1]});
        }
        return cursor;
    }
}
