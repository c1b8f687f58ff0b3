package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Used from onListLoaded; binds the toggle listener exactly as AppCoverAction does.
 */
final class AppBookmarkAction implements com.b.a.a.b_2 {
    private final AppListPresenter presenter;


    private AppBookmarkAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.b.a.a.b_2 wrap(AppListPresenter presenter) {
        return new AppBookmarkAction(presenter);
    }

    @Override
    public void a(Object arg0) {
        presenter.bindCover((BookmarkableApp)arg0);
    }
}
