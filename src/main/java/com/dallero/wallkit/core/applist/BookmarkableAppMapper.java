/*
 * Stateless shared mapper that wraps each App in a new BookmarkableApp;
 * AppListPresenter.toBookmarkableApps maps whole lists with it.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Function;

final class BookmarkableAppMapper implements Function {
    private BookmarkableAppMapper() { }

    private static final BookmarkableAppMapper INSTANCE = new BookmarkableAppMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object app) {
        return new BookmarkableApp((App)app);
    }
}
