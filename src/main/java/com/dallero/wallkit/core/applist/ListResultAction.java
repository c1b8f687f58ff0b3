/*
 * Receives the list of bookmarked names fetched in onReturn and hands it to
 * AppListPresenter.onListLoaded, which marks each row and attaches the bookmark listeners again.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Action1;

final class ListResultAction implements Action1 {
    private final AppListPresenter presenter;

    private ListResultAction(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 wrap(AppListPresenter presenter) {
        return new ListResultAction(presenter);
    }

    @Override
    public void call(Object bookmarks) {
        presenter.onListLoaded((List)bookmarks);
    }
}
