/*
 * Parcelable screen model holding the app, the index and the action text for the screenshots
 * screen. ScreenshotsPresenter fills it from its argument, and ScreenshotModelParcelizer writes
 * it.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;

public class ScreenshotModel implements Parcelable {

  /**
   * Used by Android to rebuild the model from a Parcel.
   */
  public static final Parcelable.Creator<ScreenshotModel> CREATOR = new ScreenshotModelCreator();

  /**
   * Package-private so that the parcel helper can reach the fields directly; index starts at 0 and
   * the references start null.
   */
  App app;
  int index;
  String actionText;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // All parcel writing is delegated, so the field order lives in ScreenshotModelParcelizer.
    ScreenshotModelParcelizer.writeToParcel(this, dest, flags);
  }

  public App getApp() {
    return app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public String getActionText() {
    return actionText;
  }

  public void setActionText(String actionText) {
    this.actionText = actionText;
  }
}
