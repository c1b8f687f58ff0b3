/*
 * Holds the tutorial screen state: the loaded app, the chosen layout, a dismissed flag and a
 * message. The app, flag and message are wrapped in observables for data binding, and the fields
 * are package-private so the parcel helper can replace them. isFinished becomes true once an app
 * is set or the tutorial is dismissed.
 */
package com.dallero.wallkit.core.tutorial;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.core.ObservableString;
import com.dallero.wallkit.model.App;

public class TutorialModel implements Parcelable {
  ObservableParcelable<App> app = new ObservableParcelable<>();
  TutorialLayout layout;
  ObservableBoolean dismissed = new ObservableBoolean();
  ObservableString message = new ObservableString();

  public ObservableParcelable<App> getApp() {
    return app;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    TutorialModelParcelHelper.writeModel(this, dest, flags);
  }

  public boolean isFinished() {
    return app.get() != null || dismissed.get();
  }

  /**
   * Clears dismissed, so a model that had failed becomes active again with the new app.
   */
  public void setTutorial(App app, TutorialLayout layout) {
    this.app.set(app);
    this.layout = layout;
    this.dismissed.set(false);
  }

  public ObservableBoolean getDismissed() {
    return dismissed;
  }

  public TutorialLayout getLayout() {
    return layout;
  }

  public static final Creator<TutorialModel> CREATOR = new TutorialModelCreator();

  public ObservableString getMessage() {
    return message;
  }
}
