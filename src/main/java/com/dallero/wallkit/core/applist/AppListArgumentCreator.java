/*
 * Rebuilds AppListArgument from a parcel: parse creates an empty instance and lets
 * AppListArgumentParcels.readArgument fill its fields in the order they were written.
 */
package com.dallero.wallkit.core.applist;

import android.os.Parcel;
import android.os.Parcelable;

final class AppListArgumentCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return this.parse(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    public AppListArgument parse(Parcel in) {
        // Fields are filled after construction, so AppListArgument needs a usable no-argument
        // constructor.
        AppListArgument instance = new AppListArgument();

        AppListArgumentParcels.readArgument(instance, in);

        return instance;
    }

    public AppListArgument[] createArray(int size) {
        return new AppListArgument[size];
    }
}
