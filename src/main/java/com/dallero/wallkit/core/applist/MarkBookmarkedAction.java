/*
 * Stateless consumer that sets one app's bookmark flag to true; markAllBookmarked runs it over
 * every app in a list.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Consumer;

final class MarkBookmarkedAction implements Consumer {
    private MarkBookmarkedAction() { }

    private static final MarkBookmarkedAction INSTANCE = new MarkBookmarkedAction();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object app) {
        AppListPresenter.markAsBookmarked((BookmarkableApp)app);
    }
}
