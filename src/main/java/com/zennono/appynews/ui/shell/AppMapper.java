/*
 * Wraps AppRepository.mapApp as an RxJava Func1 so query rows can be mapped to BookmarkableApp one
 * by one; each instance keeps the repository it was created with.
 */
package com.zennono.appynews.ui.shell;

import android.database.Cursor;

import com.dallero.wallkit.model.BookmarkableApp;

import rx.functions.Func1;

final class AppMapper implements Func1<Cursor, BookmarkableApp> {

    private final AppRepository repository;

    private AppMapper(AppRepository repository) {
        this.repository = repository;
    }

    public static Func1<Cursor, BookmarkableApp> create(AppRepository repository) {
        return new AppMapper(repository);
    }

    @Override
    public BookmarkableApp call(Cursor cursor) {
        return repository.mapApp(cursor);
    }
}
