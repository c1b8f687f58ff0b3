package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Func1;

/**
 * The bookmarks field receives the item list from fetchBookmarks, and the incoming list is the
 * fetched names, so applyBookmarks gets the items first.
 */
final class BookmarksMergeFunc implements Func1 {
    private final AppListPresenter presenter;
    private final List bookmarks;

    private BookmarksMergeFunc(AppListPresenter presenter, List bookmarks) {
        this.presenter = presenter;
        this.bookmarks = bookmarks;
    }

    public static Func1 wrap(AppListPresenter presenter, List bookmarks) {
        return new BookmarksMergeFunc(presenter, bookmarks);
    }

    @Override
    public Object call(Object arg0) {
        return presenter.applyBookmarks(bookmarks, (List)arg0);
    }
}
