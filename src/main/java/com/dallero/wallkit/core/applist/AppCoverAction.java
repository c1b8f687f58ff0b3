package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Attaches a bookmark toggle listener to each item through bindCover, with the same effect as
 * AppBookmarkAction.
 */
final class AppCoverAction implements com.b.a.a.b_2 {
    private final AppListPresenter presenter;


    private AppCoverAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.b.a.a.b_2 wrap(AppListPresenter presenter) {
        return new AppCoverAction(presenter);
    }

    @Override
    public void a(Object arg0) {
        presenter.bindCover((BookmarkableApp)arg0);
    }
}
