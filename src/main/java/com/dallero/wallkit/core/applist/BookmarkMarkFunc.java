/*
 * Stream mapping function that applies one fixed bookmark name list to each app through
 * AppListPresenter.markBookmark, which sets the app's flag and returns the same object.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

import com.stream.lite.function.Function;

final class BookmarkMarkFunc implements Function {
    private final List packageNames;

    private BookmarkMarkFunc(List packageNames) {
        this.packageNames = packageNames;
    }

    public static Function wrap(List packageNames) {
        return new BookmarkMarkFunc(packageNames);
    }

    @Override
    public Object apply(Object app) {
        return AppListPresenter.markBookmark(packageNames, (BookmarkableApp) app);
    }
}
