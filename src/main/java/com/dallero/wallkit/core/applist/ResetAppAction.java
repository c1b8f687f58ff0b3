package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless singleton that detaches each item's listener before onReturn binds them again.
 */
final class ResetAppAction implements com.b.a.a.b_2 {
    private ResetAppAction() { }

    private static final ResetAppAction INSTANCE = new ResetAppAction();

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg0) {
        ((BookmarkableApp)arg0).detachListener();
    }
}
