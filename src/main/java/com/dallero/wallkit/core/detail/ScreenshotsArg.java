/*
 * Parcelable argument for the screenshots screen, carrying an app, an index and an action text.
 * ScreenshotsArgParcelHelper handles parcelling, and ScreenshotsArgCreator rebuilds the argument.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;

public class ScreenshotsArg implements Parcelable {

  App app;
  int index;
  String actionText;

  public ScreenshotsArg(App app, int index, String actionText) {
    this.app = app;
    this.index = index;
    this.actionText = actionText;
  }

  /**
   * Package-private empty constructor used when rebuilding from a Parcel, before readArg sets the
   * fields.
   */
  ScreenshotsArg() { }

  public App getApp() {
    return app;
  }

  public int getIndex() {
    return index;
  }

  public String getActionText() {
    return actionText;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Writes app, index, then action text through the helper.
    ScreenshotsArgParcelHelper.writeArg(this, dest, flags);
  }

  public static final Parcelable.Creator<ScreenshotsArg> CREATOR = new ScreenshotsArgCreator();

}
