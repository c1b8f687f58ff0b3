/*
 * Parcelable.Creator for AppDetailArgument. createFromParcel makes an empty argument and lets
 * AppDetailArgumentParcelHelper.readArg fill it, and newArray allocates a typed array.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailArgumentCreator implements Parcelable.Creator<AppDetailArgument> {

  @Override public AppDetailArgument createFromParcel(Parcel source) {
    return createArgument(source);
  }

  @Override public AppDetailArgument[] newArray(int size) {
    return newArgumentArray(size);
  }

  public AppDetailArgument createArgument(Parcel parcel) {
    // The no-argument constructor leaves every field at its default until readArg overwrites it.
    AppDetailArgument instance = new AppDetailArgument();
    AppDetailArgumentParcelHelper.readArg(instance, parcel);
    return instance;
  }

  public AppDetailArgument[] newArgumentArray(int size) {
    // The array elements are null; Android fills them.
    return new AppDetailArgument[size];
  }

}
