/*
 * Writes and reads SettingsModel fields in one fixed order, push status first and then the shown
 * flag, so readModel must mirror writeModel exactly.
 */
package com.dallero.wallkit.core.settings;

import android.os.Parcel;

import com.dallero.wallkit.core.ObservableString;

public class SettingsModelParcelHelper {

  public static void writeModel(SettingsModel model, Parcel dest, int flags) {
    dest.writeParcelable(model.pushStatus, flags);
    dest.writeByte((byte) (model.settingsShown ? 1 : 0));
  }

  public static void readModel(SettingsModel model, Parcel source) {
    model.pushStatus = source.readParcelable(ObservableString.class.getClassLoader());
    // Any byte other than 1 reads back as false.
    model.settingsShown = (source.readByte() == 1);
  }
}
