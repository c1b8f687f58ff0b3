package com.dallero.wallkit.core.applist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which list a list screen shows: the bookmarks, or the apps of an ad unit category, under the
 * screen name that analytics sees.
 */
public class AppListArgument implements Parcelable {
    boolean bookmarksOnly;
    String screenName;
    String category;
    boolean detailMode;

    /**
     * Empty instance for AppListArgumentParcels.readArgument to fill.
     */
    AppListArgument() { }

    public AppListArgument(boolean bookmarksOnly, String screenName, String category) {
        this(bookmarksOnly, screenName, category, false);
    }

    public AppListArgument(boolean bookmarksOnly, String screenName, String category, boolean detailMode) {
        this.bookmarksOnly = bookmarksOnly;
        this.screenName = screenName;
        this.category = category;
        this.detailMode = detailMode;
    }

    public boolean isBookmarksOnly() {
        return bookmarksOnly;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCategory() {
        return category;
    }

    public boolean isDetailMode() {
        return detailMode;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        AppListArgumentParcels.writeArgument(this, dest, flags);
    }

    public static final Parcelable.Creator<AppListArgument> CREATOR = new AppListArgumentCreator();
}
