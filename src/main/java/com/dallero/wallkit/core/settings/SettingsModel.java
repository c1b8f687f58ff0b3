/*
 * Holds the settings screen state: the selected push rotation name as an observable string, and a
 * flag for whether the screen view has been tracked. Parcelling goes through
 * SettingsModelParcelHelper, and CREATOR rebuilds instances through SettingsModelCreator.
 */
package com.dallero.wallkit.core.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.core.ObservableString;

public class SettingsModel implements Parcelable {

  ObservableString pushStatus;
  /**
   * Set to true by the presenter on its first start, and carried in the parcel.
   */
  boolean settingsShown;

  public SettingsModel() {
    pushStatus = new ObservableString();
  }

  public ObservableString getPushStatus() {
    return pushStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    SettingsModelParcelHelper.writeModel(this, dest, flags);
  }

  public static final Creator<SettingsModel> CREATOR = new SettingsModelCreator();

  public boolean isSettingsShown() {
    return settingsShown;
  }

  public void setSettingsShown(boolean settingsShown) {
    this.settingsShown = settingsShown;
  }
}
