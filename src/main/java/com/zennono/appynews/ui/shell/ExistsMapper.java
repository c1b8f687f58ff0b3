package com.zennono.appynews.ui.shell;

import android.database.Cursor;

/**
 * Holds no state and delegates to AppRepository.toExists, so one shared instance is reused.
 */
final class ExistsMapper implements f.c.f_2<Cursor, Boolean> {

    private static final ExistsMapper INSTANCE = new ExistsMapper();

    private ExistsMapper() {
    }

    public static f.c.f_2<Cursor, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean a(Cursor cursor) {
        return AppRepository.toExists(cursor);
    }
}
