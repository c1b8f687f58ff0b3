package com.dallero.wallkit.core.main;

import android.os.Parcelable;

/**
 * Raw-typed creator; the untyped interface methods delegate to the typed createArray and
 * readModel.
 */
final class MainActivityModelCreator implements Parcelable.Creator {
  public java.lang.Object createFromParcel(android.os.Parcel parcel) {
    return readModel(parcel);
  }

  public java.lang.Object[] newArray(int size) {
    return createArray(size);
  }

  /**
   * Creates an empty array of the type
   * @see android.os.Parcelable.Creator#newArray(int)
   */
  public MainActivityModel[] createArray(int size) {
    return new MainActivityModel[size];
  }

  /**
   * Constructs the type and then delegates reading it from the parcel according to
   * the implementation written in {@link MainActivityModelParcelHelper#readModel(MainActivityModel, android.os.Parcel)}.
   * @see MainActivityModelParcelHelper#readModel(MainActivityModel, android.os.Parcel)
   * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
   */
  public MainActivityModel readModel(android.os.Parcel parcel) {
    // Starts from the no-arg constructor, so fields the helper does not read keep their Java
    // defaults.
    MainActivityModel m = new MainActivityModel();

    // Reads must consume the parcel in the same order writeModel produced it.
    MainActivityModelParcelHelper.readModel(m, parcel);

    return m;
  }

  MainActivityModelCreator() {}
}
