package com.zennono.appynews.ui.shell;

import android.database.Cursor;

/**
 * Holds no state and delegates to AppRepository.readAppId, so one shared instance is reused.
 */
final class ReadAppIdMapper implements f.c.f_2<Cursor, String> {

    private static final ReadAppIdMapper INSTANCE = new ReadAppIdMapper();

    private ReadAppIdMapper() {
    }

    public static f.c.f_2<Cursor, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String a(Cursor cursor) {
        return AppRepository.readAppId(cursor);
    }
}
