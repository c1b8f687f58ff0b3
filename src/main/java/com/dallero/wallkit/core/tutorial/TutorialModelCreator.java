/*
 * Rebuilds a TutorialModel from a Parcel: readModel replaces the fresh model's default observables
 * with values read in writing order. newArray returns an array of nulls of the given size.
 */
package com.dallero.wallkit.core.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

final class TutorialModelCreator implements Parcelable.Creator {

  @Override public Object createFromParcel(Parcel source) {
    return createModel(source);
  }

  @Override public Object[] newArray(int size) {
    return newModelArray(size);
  }

  public TutorialModel createModel(Parcel source) {
    TutorialModel result = new TutorialModel();
    TutorialModelParcelHelper.readModel(result, source);
    return result;
  }

  public TutorialModel[] newModelArray(int size) {
    return new TutorialModel[size];
  }
}
