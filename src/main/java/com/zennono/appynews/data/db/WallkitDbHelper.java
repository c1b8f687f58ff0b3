/*
 * Opens the wallkit.db SQLite file at schema version 1 and creates its single APPS table when the
 * file is first made.
 */
package com.zennono.appynews.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the APPS table holds one row per bookmarked app, with every column that
 * AppRepository writes.
 */
public class WallkitDbHelper extends SQLiteOpenHelper {
    private static final String NAME = "wallkit.db";
    private static final int VERSION = 1;

    public WallkitDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. The schema declares no primary key or
        // unique column, so it accepts repeated appId rows.
        db.execSQL("create table APPS (appId text, title text, text text, "
                + "iconImageUrl text, promoText text, rating real, coverImage text, "
                + "impressionTracker text, downloads integer, category text, screenshots text, "
                + "clickDestinationUrl text, subtitle text)");
    }

    /**
     * Called only when an existing file's stored version is below VERSION; its body is empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
