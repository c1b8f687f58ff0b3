/*
 * Maps a row to the name used as its bookmark key. fetchPackageNames collects these names into the
 * array sent to bookmarkRepository.getAppsByIds.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;
import com.stream.lite.function.Function;

final class PackageNameFunc implements Function {
    private PackageNameFunc() { }

    private static final PackageNameFunc INSTANCE = new PackageNameFunc();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object app) {
        return ((BookmarkableApp) app).getName();
    }
}
