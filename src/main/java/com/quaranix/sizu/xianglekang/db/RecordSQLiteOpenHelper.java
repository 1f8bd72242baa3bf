/*
 * Opens search_records.db and creates the records table on first use.
 */
package com.quaranix.sizu.xianglekang.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of search history: table records (_id, name), one row per search word.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String NAME = "search_records.db";
    /**
     * Raising VERSION makes the helper call onUpgrade, which is empty, so existing tables and rows
     * stay as they are.
     */
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, so editing this statement leaves
        // installed tables unchanged.
        db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
