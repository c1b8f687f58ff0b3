/*
 * Parcels AppListModel field by field, including the inherited list state. The two
 * ObservableBoolean flags are written as nested parcelables and read back through
 * ObservableBoolean's class loader.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;
import android.os.Parcel;

import com.dallero.recyclerbinding.ItemListParcelizer;

public class AppListModelParcels {
    /**
     * Order is refreshing, loadingMore, loaded byte, items, page, timestamp. readModel must follow it
     * exactly, because one mismatch misreads every field after it.
     */
    public static void writeModel(AppListModel model, Parcel parcel, int flags) {
        parcel.writeParcelable(model.refreshing, flags);
        parcel.writeParcelable(model.loadingMore, flags);
        parcel.writeByte((byte) (model.loaded ? 1 : 0));
        // Items go through ItemListParcelizer; readModel uses a new ItemListParcelizer at the same
        // position to read them back.
        new ItemListParcelizer().writeItemList(model.items, parcel, flags);
        parcel.writeInt(model.page);
        parcel.writeLong(model.timestamp);
    }

    public static void readModel(AppListModel model, Parcel parcel) {
        model.refreshing = parcel.readParcelable(ObservableBoolean.class.getClassLoader());
        model.loadingMore = parcel.readParcelable(ObservableBoolean.class.getClassLoader());
        // Only a byte of 1 reads as loaded, matching the 1/0 byte that writeModel writes.
        model.loaded = parcel.readByte() == 1;
        model.items = new ItemListParcelizer().readItemList(parcel);
        model.page = parcel.readInt();
        model.timestamp = parcel.readLong();
    }
}
