package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

/**
 * packageNames is the list of bookmarked names. Each item's flag is set by whether its name is in
 * it, and the item is returned.
 */
final class BookmarkMarkFunc implements com.b.a.a.c_2 {
    private final List packageNames;

    private BookmarkMarkFunc(List packageNames) {
        this.packageNames = packageNames;
    }

    public static com.b.a.a.c_2 wrap(List packageNames) {
        return new BookmarkMarkFunc(packageNames);
    }

    @Override
    public Object a(Object arg0) {
        return AppListPresenter.markBookmark(packageNames, (BookmarkableApp) arg0);
    }
}
