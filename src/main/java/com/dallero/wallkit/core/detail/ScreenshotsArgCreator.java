/*
 * Parcelable creator for ScreenshotsArg: createFromParcel builds an empty argument and lets
 * ScreenshotsArgParcelHelper.readArg fill it from the parcel. newArray only allocates an array of
 * empty slots of the requested size, so both entry points delegate to the named public helpers.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class ScreenshotsArgCreator implements Parcelable.Creator<ScreenshotsArg>{
    @Override
    public ScreenshotsArg createFromParcel(Parcel source) {
        return createArg(source);
    }

    @Override
    public ScreenshotsArg[] newArray(int size) {
        return newArgArray(size);
    }

    public ScreenshotsArg createArg(Parcel parcel){
        ScreenshotsArg arg = new ScreenshotsArg();
        ScreenshotsArgParcelHelper.readArg(arg, parcel);
        return arg;
    }

    public ScreenshotsArg[] newArgArray(int size) {
        return new ScreenshotsArg[size];
    }
}
