package com.quaranix.sizu.xianglekang.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Search history kept in RecordSQLiteOpenHelper's records table.
 */
public class OpenHelperBD {

    private final RecordSQLiteOpenHelper helper;

    public OpenHelperBD(Context context) {
        helper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * Whether this exact word is already stored.
     */
    public boolean hasData(String name) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT _id FROM records WHERE name = ?", new String[]{name});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper.getWritableDatabase().insert("records", null, values);
    }

    public void deleteData() {
        helper.getWritableDatabase().delete("records", null, null);
    }

    /**
     * Stored words containing key, newest first (columns _id and name, for a cursor adapter).
     */
    public Cursor queryData(String key) {
        return helper.getReadableDatabase().rawQuery(
                "SELECT _id, name FROM records WHERE name LIKE ? ORDER BY _id DESC", new String[]{"%" + key + "%"});
    }
}
