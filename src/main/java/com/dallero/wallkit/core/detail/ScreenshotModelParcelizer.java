package com.dallero.wallkit.core.detail;

import android.os.Parcel;

import com.dallero.wallkit.model.App;

public class ScreenshotModelParcelizer {

    /**
     * The write order (app, index, actionText) must match readFromParcel exactly, or every later
     * field is misread.
     */
    public static void writeToParcel(ScreenshotModel model, Parcel dest, int flags) {
        dest.writeParcelable(model.app, flags);

        dest.writeInt(model.index);
        dest.writeString(model.actionText);
    }

    public static void readFromParcel(ScreenshotModel model, Parcel in) {

        // Passes App's class loader so the parcel can resolve the App class.
        model.app = in.readParcelable(App.class.getClassLoader());
        model.index = in.readInt();

        model.actionText = in.readString();
    }

}
