/*
 * Writes and reads an App's only state, its NativeAdData, so readApp must read exactly what
 * writeApp wrote.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;

import com.dallero.nativeads.NativeAdData;

public class AppParcelling {
    public static void writeApp(App app, Parcel out, int flags) {
        out.writeParcelable(app.nativeAd, flags);
    }

    public static void readApp(App object, Parcel in) {
        object.nativeAd = in.readParcelable(NativeAdData.class.getClassLoader());
    }
}
