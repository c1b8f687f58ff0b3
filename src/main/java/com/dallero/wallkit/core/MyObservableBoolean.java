/*
 * A bindable boolean that can be both parceled and serialized. The parcel holds a single int
 * written by writeToParcel, and MyObservableBooleanCreator reads it back through the CREATOR
 * field.
 */
package com.dallero.wallkit.core;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyObservableBoolean extends BaseObservable implements Parcelable, Serializable {
    public MyObservableBoolean(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean enabled;

    public MyObservableBoolean() {
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Setting the current value again does nothing; notifyChange() runs only when the value actually
     * changes.
     */
    public void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0; the creator treats only 1 as true, so a round trip
        // keeps the value.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<MyObservableBoolean> CREATOR = new MyObservableBooleanCreator();
}
