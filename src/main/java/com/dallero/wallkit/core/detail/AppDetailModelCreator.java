/*
 * Parcelable.Creator for AppDetailModel. It builds an empty model and lets
 * AppDetailModelParcelHelper.readModel fill it, and it allocates typed arrays for newArray.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailModelCreator implements Parcelable.Creator<AppDetailModel> {

  @Override public AppDetailModel createFromParcel(Parcel source) {
    return createModel(source);
  }

  @Override public AppDetailModel[] newArray(int size) {
    return newModelArray(size);
  }

  public AppDetailModel createModel(Parcel parcel) {
    // The field initialisers create observables first, and readModel then replaces them with the
    // ones read from the parcel.
    AppDetailModel instance = new AppDetailModel();
    AppDetailModelParcelHelper.readModel(instance, parcel);
    return instance;
  }

  public AppDetailModel[] newModelArray(int size) {
    return new AppDetailModel[size];
  }

}
