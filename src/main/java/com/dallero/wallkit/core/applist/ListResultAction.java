package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Receives the bookmarked names fetched in onReturn and hands them to onListLoaded.
 */
final class ListResultAction implements f.c.b_2 {
    private final AppListPresenter presenter;

    private ListResultAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 wrap(AppListPresenter presenter) {
        return new ListResultAction(presenter);
    }

    @Override
    public void a(Object arg0) {
        presenter.onListLoaded((List)arg0);
    }
}
