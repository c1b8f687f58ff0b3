/*
 * Parcelable creator for ScreenshotModel: createFromParcel builds an empty model and fills it
 * through ScreenshotModelParcelizer.readFromParcel, which reads the app, the index, then the
 * action text. newArray only allocates an array of empty slots of the requested size.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;

final class ScreenshotModelCreator implements android.os.Parcelable.Creator<ScreenshotModel>{
    @Override
    public ScreenshotModel createFromParcel(Parcel source) {
        return createModel(source);
    }

    @Override
    public ScreenshotModel[] newArray(int size) {
        return newModelArray(size);
    }

    public ScreenshotModel createModel(Parcel parcel){
        ScreenshotModel model = new ScreenshotModel();
        ScreenshotModelParcelizer.readFromParcel(model, parcel);
        return model;
    }

    public ScreenshotModel[] newModelArray(int size) {
        return new ScreenshotModel[size];
    }
}
