package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless singleton that sets every item's bookmarked flag to true and never to false.
 */
final class MarkBookmarkedAction implements com.b.a.a.b_2 {
    private MarkBookmarkedAction() { }

    private static final MarkBookmarkedAction INSTANCE = new MarkBookmarkedAction();

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg0) {
        AppListPresenter.markAsBookmarked((BookmarkableApp)arg0);
    }
}
