package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless singleton that wraps each App in a new BookmarkableApp on every call.
 */
final class BookmarkableAppMapper implements com.b.a.a.c_2 {
    private BookmarkableAppMapper() { }

    private static final BookmarkableAppMapper INSTANCE = new BookmarkableAppMapper();

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg0) {
        return new BookmarkableApp((App)arg0);
    }
}
