/*
 * Stateless consumer that detaches one row's bookmark listener. onReturn runs it over all items
 * before re-reading bookmarks, so the flags are updated before onListLoaded attaches listeners
 * again.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Consumer;

final class ResetAppAction implements Consumer {
    private ResetAppAction() { }

    private static final ResetAppAction INSTANCE = new ResetAppAction();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object app) {
        ((BookmarkableApp)app).detachListener();
    }
}
