/*
 * Flattens an AppListArgument into a parcel as bookmarks flag byte, screen name, category and
 * detail-mode byte, and reads them back in the same order. Both flags are stored as 1 for true and
 * 0 for false.
 */
package com.dallero.wallkit.core.applist;

import android.os.Parcel;

public class AppListArgumentParcels {
    public static void writeArgument(AppListArgument model, Parcel parcel, int flags) {
        parcel.writeByte((byte) (model.bookmarksOnly ? 1 : 0));
        parcel.writeString(model.screenName);
        parcel.writeString(model.category);
        parcel.writeByte((byte) (!model.detailMode ? 0 : 1));
    }

    public static void readArgument(AppListArgument model, Parcel parcel) {
        model.bookmarksOnly = parcel.readByte() == 1;
        model.screenName = parcel.readString();
        model.category = parcel.readString();
        model.detailMode = parcel.readByte() == 1;
    }
}
