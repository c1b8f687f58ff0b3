/*
 * Declares bookmark lookups by package name or by ids, returned as Observables, and a setter that
 * marks or unmarks an App.
 */
package com.dallero.wallkit.model.services;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;
import rx.Observable;

public interface BookmarkRepository {

    Observable<List<String>> getAppsByIds(String... ids);

    Observable<Boolean> isBookmarked(String packageName);

    void setBookmarked(App app, boolean isChecked);

    Observable<List<BookmarkableApp>> getBookmarkedApps();
}
