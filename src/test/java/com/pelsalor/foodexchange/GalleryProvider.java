package com.pelsalor.foodexchange;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's picture gallery (MediaStore's "media" authority) for the tests: a picked picture's
 * uri answers with the file it is stored in, as MediaStore's "_data" column does, while the file
 * is there.
 */
public class GalleryProvider extends DeviceProvider {

    /** Stores a picture in the gallery and returns the uri a picker hands back for it. */
    static Uri picture(String name) throws IOException {
        File file = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return Uri.parse("content://media/external/images/media").buildUpon().appendPath(file.getPath()).build();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        if (new File(uri.getLastPathSegment()).exists()) {
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
        }
        return cursor;
    }
}
