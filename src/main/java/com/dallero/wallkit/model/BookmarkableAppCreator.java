/*
 * Rebuilds BookmarkableApp objects from a Parcel. createFromParcel makes an empty object with the
 * package-private constructor and lets BookmarkableAppParcelling fill in the App and the
 * bookmarked flag. newArray only allocates an empty array of the requested size.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BookmarkableAppCreator implements Parcelable.Creator<BookmarkableApp> {
    @Override
    public BookmarkableApp createFromParcel(Parcel source) {
        return readBookmarkableApp(source);
    }

    @Override
    public BookmarkableApp[] newArray(int size) {
        return newBookmarkableAppArray(size);
    }

    public BookmarkableApp readBookmarkableApp(Parcel parcel) {
        BookmarkableApp object = new BookmarkableApp();
        BookmarkableAppParcelling.readBookmarkableApp(object, parcel);
        return object;
    }

    public BookmarkableApp[] newBookmarkableAppArray(int size) {
        return new BookmarkableApp[size];
    }
}
