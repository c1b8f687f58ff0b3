/*
 * Rebuilds MyObservableBoolean instances from a parcel and allocates typed arrays; the raw Creator
 * methods forward to the typed parse and createArray.
 */
package com.dallero.wallkit.core;

import android.os.Parcel;
import android.os.Parcelable;

final class MyObservableBooleanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return this.parse(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    public MyObservableBoolean parse(Parcel in) {
        // Any int other than 1 reads back as false.
        return new MyObservableBoolean(in.readInt() == 1);
    }

    public MyObservableBoolean[] createArray(int size) {
        return new MyObservableBoolean[size];
    }
}
