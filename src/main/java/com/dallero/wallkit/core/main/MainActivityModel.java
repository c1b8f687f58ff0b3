/*
 * Holds one flag recording whether the alarm listener has been registered, so it can be written to
 * and restored from a Parcel. The parcel helper does the writing and reading.
 */
package com.dallero.wallkit.core.main;

import android.os.Parcelable;

public class MainActivityModel implements Parcelable{

  /**
   * Package-private so the parcel helper in this package can read and write it directly.
   */
  boolean listenerRegistered;

  public MainActivityModel() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    MainActivityModelParcelHelper.writeModel(this, parcel, flags);
  }

  public static final Parcelable.Creator<com.dallero.wallkit.core.main.MainActivityModel> CREATOR = new com.dallero.wallkit.core.main.MainActivityModelCreator();

  public boolean getListenerRegistered() {
    return listenerRegistered;
  }

  public void setListenerRegistered(boolean listenerRegistered) {
    this.listenerRegistered = listenerRegistered;
  }
}
