/*
 * A bindable String that can be parceled and serialized. Only the string goes into the parcel, and
 * ObservableStringCreator reads it back through CREATOR.
 */
package com.dallero.wallkit.core;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.stream.lite.Equality;

import java.io.Serializable;

public class ObservableString extends BaseObservable implements Parcelable, Serializable {
    public ObservableString(String value) {
        this.value = value;
    }

    private String value;

    public ObservableString() {
    }

    public String getValue() {
        return value;
    }

    /**
     * notifyChange() runs only when Equality.equal(value, this.value) is false.
     */
    public void setValue(String value) {
        if (!Equality.equal(value, this.value)) {
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    public static final Creator<ObservableString> CREATOR = new ObservableStringCreator();

    /**
     * Returns null both for a missing holder and for a holder whose value is null, so callers
     * cannot tell those two cases apart.
     */
    static public String valueOf(ObservableString value) {
        return value == null ? null : value.getValue();
    }
}
