/*
 * Singleton RxJava function that maps any cursor row to true through AppRepository.toExists;
 * isBookmarked uses it for its existence check.
 */
package com.zennono.appynews.ui.shell;

import android.database.Cursor;

import rx.functions.Func1;

final class ExistsMapper implements Func1<Cursor, Boolean> {

    private static final ExistsMapper INSTANCE = new ExistsMapper();

    private ExistsMapper() {
    }

    public static Func1<Cursor, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Cursor cursor) {
        return AppRepository.toExists(cursor);
    }
}
