/*
 * Writes and reads ScreenshotsArg fields to and from a Parcel in a fixed order. Because a Parcel
 * has no field names, writeArg and readArg must stay in step.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;

import com.dallero.wallkit.model.App;

public class ScreenshotsArgParcelHelper {

  public static void writeArg(final ScreenshotsArg instance, Parcel parcel, int flags) {
    // The app is written as a nested Parcelable with the caller's flags.
    parcel.writeParcelable(instance.app, flags);
    parcel.writeInt(instance.index);
    parcel.writeString(instance.actionText);
  }

  /**
   * Reads back in the order writeArg wrote: app, index, actionText.
   */
  public static void readArg(ScreenshotsArg instance, Parcel parcel) {
    // Uses App's class loader so that the nested Parcelable can be rebuilt.
    instance.app = parcel.readParcelable(App.class.getClassLoader());
    instance.index = parcel.readInt();
    instance.actionText = parcel.readString();
  }
}
