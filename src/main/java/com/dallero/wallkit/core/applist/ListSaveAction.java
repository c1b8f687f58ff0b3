/*
 * Shared side-effect action for the bookmark store stream: every list passing through has all its
 * apps flagged as bookmarked through markAllBookmarked.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

import rx.functions.Action1;

final class ListSaveAction implements Action1 {
    private ListSaveAction() { }

    private static final ListSaveAction INSTANCE = new ListSaveAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object apps) {
        AppListPresenter.markAllBookmarked((List)apps);
    }
}
