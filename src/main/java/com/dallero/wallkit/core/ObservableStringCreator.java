/*
 * Recreates ObservableString from a parcel. The raw Creator methods forward to the typed parse and
 * createArray, and parse reads the single string that writeToParcel wrote.
 */
package com.dallero.wallkit.core;

import android.os.Parcel;
import android.os.Parcelable;

final class ObservableStringCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return parse(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ObservableString parse(Parcel in) {
        return new ObservableString(in.readString());
    }

    public ObservableString[] createArray(int size) {
        return new ObservableString[size];
    }
}
