/*
 * Writes a BookmarkableApp's App and then its bookmarked flag, and reads them back in the same
 * order, passing each class's loader to readParcelable. The attached listener is not written, so a
 * restored object starts with none.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;

import com.dallero.wallkit.core.MyObservableBoolean;

public class BookmarkableAppParcelling {
    public static void writeBookmarkableApp(BookmarkableApp app, Parcel out, int flags) {
        out.writeParcelable(app.app, flags);
        out.writeParcelable(app.bookmarked, flags);
    }

    public static void readBookmarkableApp(BookmarkableApp object, Parcel in) {
        object.app = in.readParcelable(App.class.getClassLoader());
        object.bookmarked = in.readParcelable(MyObservableBoolean.class.getClassLoader());
    }
}
