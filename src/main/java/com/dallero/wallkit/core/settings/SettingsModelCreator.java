/*
 * Rebuilds a SettingsModel from a Parcel by creating a fresh model and letting readModel overwrite
 * both fields in the order writeModel wrote them; newArray returns an array of nulls.
 */
package com.dallero.wallkit.core.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class SettingsModelCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel source) {
    return createModel(source);
  }

  @Override
  public Object[] newArray(int size) {
    return newModelArray(size);
  }

  public SettingsModel createModel(Parcel source) {
    SettingsModel result = new SettingsModel();
    SettingsModelParcelHelper.readModel(result, source);
    return result;
  }

  public SettingsModel[] newModelArray(int size) {
    return new SettingsModel[size];
  }
}
