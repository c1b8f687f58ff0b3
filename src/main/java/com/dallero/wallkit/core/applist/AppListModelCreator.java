/*
 * Restores an AppListModel from a parcel by creating an empty model and letting
 * AppListModelParcels.readModel fill the model's fields.
 */
package com.dallero.wallkit.core.applist;

import android.os.Parcel;
import android.os.Parcelable;

final class AppListModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return this.parse(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    public AppListModel parse(Parcel in) {
        AppListModel instance = new AppListModel();

        AppListModelParcels.readModel(instance, in);

        return instance;
    }

    public AppListModel[] createArray(int size) {
        return new AppListModel[size];
    }
}
