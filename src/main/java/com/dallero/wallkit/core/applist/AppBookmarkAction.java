/*
 * Consumer that attaches a bookmark toggle listener to one app through
 * AppListPresenter.bindBookmarkListener. onListLoaded runs it over every item after marking
 * bookmarks.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Consumer;

final class AppBookmarkAction implements Consumer {
    private final AppListPresenter presenter;

    private AppBookmarkAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer wrap(AppListPresenter presenter) {
        return new AppBookmarkAction(presenter);
    }

    @Override
    public void accept(Object app) {
        presenter.bindBookmarkListener((BookmarkableApp)app);
    }
}
