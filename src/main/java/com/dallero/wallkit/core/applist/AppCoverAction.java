package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Consumer;

/**
 * Attaches a bookmark toggle listener to each item through bindBookmarkListener, with the same effect as
 * AppBookmarkAction.
 */
final class AppCoverAction implements Consumer {
    private final AppListPresenter presenter;

    private AppCoverAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer wrap(AppListPresenter presenter) {
        return new AppCoverAction(presenter);
    }

    @Override
    public void accept(Object app) {
        presenter.bindBookmarkListener((BookmarkableApp)app);
    }
}
