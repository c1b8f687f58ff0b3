package com.dallero.wallkit.model.services;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

/**
 * isBookmarked looks up by package name, while setBookmarked takes the whole App.
 */
public interface BookmarkRepository {

    f.a_2<List<String>> getAppsByIds(String... ids);

    f.a_2<Boolean> isBookmarked(String packageName);

    void setBookmarked(App app, boolean isChecked);

    f.a_2<List<BookmarkableApp>> getBookmarkedApps();
}
