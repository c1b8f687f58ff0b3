/*
 * Stores the model's single flag as one byte, 1 for true and 0 for false. On reading, any byte
 * other than 1 gives false.
 */
package com.dallero.wallkit.core.main;

/**
 * {@code Parcelable} support methods for {@link MainActivityModel}.
 */
public class MainActivityModelParcelHelper {
  public static void writeModel(MainActivityModel model, android.os.Parcel parcel, int flags) {
    parcel.writeByte((byte) (model.listenerRegistered ? 1 : 0));
  }

  public static void readModel(MainActivityModel instance, android.os.Parcel parcel) {
    instance.listenerRegistered = parcel.readByte() == 1;
  }
}
