package com.dallero.wallkit.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcels value as a single string, and a null value comes back as null through writeString and
 * readString.
 */
public class ObservableString extends android.databinding.a_2 implements Parcelable, Serializable {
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
     * a() runs only when com.b.a.j.a(value, this.value) is false.
     */
    public void setValue(String value) {
        if (!com.b.a.j.a(value, this.value)) {
            this.value = value;
            a();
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
     * Returns null for a null holder as well as for a null value.
     */
    static public String valueOf(ObservableString value) {
        return value == null ? null : value.getValue();
    }
}
