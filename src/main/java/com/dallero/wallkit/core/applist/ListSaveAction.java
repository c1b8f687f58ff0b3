package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Stateless singleton that flags every app from the bookmark source as bookmarked.
 */
final class ListSaveAction implements f.c.b_2 {
    private ListSaveAction() { }

    private static final ListSaveAction INSTANCE = new ListSaveAction();

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg0) {
        AppListPresenter.markAllBookmarked((List)arg0);
    }
}
