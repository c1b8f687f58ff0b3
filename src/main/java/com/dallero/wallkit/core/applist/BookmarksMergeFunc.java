package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Func1;

/**
 * The items field receives the item list from fetchBookmarks, and the incoming list is the
 * fetched names, so applyBookmarks gets the items first.
 */
final class BookmarksMergeFunc implements Func1 {
    private final AppListPresenter presenter;
    private final List items;

    private BookmarksMergeFunc(AppListPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static Func1 wrap(AppListPresenter presenter, List items) {
        return new BookmarksMergeFunc(presenter, items);
    }

    @Override
    public Object call(Object bookmarks) {
        return presenter.applyBookmarks(items, (List)bookmarks);
    }
}
