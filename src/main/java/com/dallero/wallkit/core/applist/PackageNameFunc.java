package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Maps an item to getName(), the same key that markBookmark checks against the bookmark list.
 */
final class PackageNameFunc implements com.b.a.a.c_2 {
    private PackageNameFunc() { }

    private static final PackageNameFunc INSTANCE = new PackageNameFunc();

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg0) {
        BookmarkableApp app = (BookmarkableApp)arg0;

        return app.getName();
    }
}
