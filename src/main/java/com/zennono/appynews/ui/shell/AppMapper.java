package com.zennono.appynews.ui.shell;

import android.database.Cursor;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Keeps the repository because mapApp is an instance method; each query creates a new mapper.
 */
final class AppMapper implements f.c.f_2<Cursor, BookmarkableApp> {

    private final AppRepository repository;

    private AppMapper(AppRepository repository) {
        this.repository = repository;
    }

    public static f.c.f_2<Cursor, BookmarkableApp> create(AppRepository repository) {
        return new AppMapper(repository);
    }

    @Override
    public BookmarkableApp a(Cursor cursor) {
        return repository.mapApp(cursor);
    }
}
