/*
 * Listener action bound to one app row. When that row's bookmark boolean changes,
 * ObservableBindings hands the new value here, and it is saved through
 * AppListPresenter.saveBookmark for that same app.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

import rx.functions.Action1;

final class BookmarkToggleAction implements Action1 {
    private final AppListPresenter presenter;
    private final BookmarkableApp app;

    private BookmarkToggleAction(AppListPresenter presenter, BookmarkableApp app) {
        this.presenter = presenter;
        this.app = app;
    }

    public static Action1 wrap(AppListPresenter presenter, BookmarkableApp app) {
        return new BookmarkToggleAction(presenter, app);
    }

    @Override
    public void call(Object bookmarked) {
        presenter.saveBookmark(app, (Boolean)bookmarked);
    }
}
