/*
 * Singleton RxJava function that reads the first column of a cursor row as an app id through
 * AppRepository.readAppId.
 */
package com.zennono.appynews.ui.shell;

import android.database.Cursor;

import rx.functions.Func1;

final class ReadAppIdMapper implements Func1<Cursor, String> {

    private static final ReadAppIdMapper INSTANCE = new ReadAppIdMapper();

    private ReadAppIdMapper() {
    }

    public static Func1<Cursor, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(Cursor cursor) {
        return AppRepository.readAppId(cursor);
    }
}
