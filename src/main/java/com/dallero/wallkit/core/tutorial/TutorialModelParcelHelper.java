/*
 * Parcels TutorialModel in a fixed order: app, dismissed, layout, then message. readModel must
 * read in that same order, because a Parcel carries no field names and a mismatch misreads every
 * later value.
 */
package com.dallero.wallkit.core.tutorial;

import android.databinding.ObservableBoolean;
import android.os.Parcel;

import com.dallero.wallkit.core.ObservableParcelableParcels;
import com.dallero.wallkit.core.ObservableString;

public class TutorialModelParcelHelper {

  public static void writeModel(TutorialModel model, Parcel dest, int flags) {
    new ObservableParcelableParcels().writeObservable(model.app, dest, flags);
    dest.writeParcelable(model.dismissed, flags);
    // The layout is written as Serializable, so a null layout, as before setTutorial runs, reads
    // back as null.
    dest.writeSerializable(model.layout);
    dest.writeParcelable(model.message, flags);
  }

  public static void readModel(TutorialModel model, Parcel source) {
    model.app = new ObservableParcelableParcels().readObservable(source);
    model.dismissed = source.readParcelable(ObservableBoolean.class.getClassLoader());
    model.layout = (TutorialLayout) source.readSerializable();
    model.message = source.readParcelable(ObservableString.class.getClassLoader());
  }
}
