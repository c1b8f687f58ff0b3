/*
 * Rebuilds App objects from a Parcel for Android's Parcelable contract: createFromParcel makes an
 * empty App and lets AppParcelling.readApp fill in its ad data.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppCreator implements Parcelable.Creator<App> {
	@Override
	public App createFromParcel(Parcel source) {
		return readApp(source);
	}

	@Override
	public App[] newArray(int size) {
		return newAppArray(size);
	}

    public App readApp(Parcel parcel) {
        App object = new App();
        AppParcelling.readApp(object, parcel);
        return object;
    }

    public App[] newAppArray(int size) {
        return new App[size];
    }
}
