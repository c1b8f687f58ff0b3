/*
 * Parcelable argument for the app detail screen. The ofDetail and ofPush factories choose the
 * source and layout and fill the rest. Parcelling is delegated to AppDetailArgumentParcelHelper,
 * whose write and read order must match. AppDetailArgumentCreator rebuilds an instance through the
 * package-private no-argument constructor.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;

/**
 * Arguments for the app detail screen, opened either from an app or from a push.
 */
public class AppDetailArgument implements Parcelable {

  /**
   * Package-private and non-final so that AppDetailArgumentParcelHelper can set them when reading
   * from a Parcel.
   */
  App app;
  DetailLayout origin;
  AppDetailSource source;
  TimeOfTheDay timeOfTheDay;
  String actionText;
  boolean fromInstall, fromPush;

  /**
   * Leaves every field at its default; only the creator uses it, before readArg fills the fields.
   */
  AppDetailArgument() {

  }

  /**
   * The parameter order is source, origin, app, time, actionText, fromPush, fromInstall, which
   * differs from ofDetail's own order, so its flags are passed swapped.
   */
  private AppDetailArgument(AppDetailSource source, DetailLayout origin, App app,
                            TimeOfTheDay timeOfTheDay, String actionText, boolean fromPush, boolean fromInstall) {
    this.app = app;
    this.origin = origin;
    this.timeOfTheDay = timeOfTheDay;
    this.source = source;
    this.actionText = actionText;
    this.fromPush = fromPush;
    this.fromInstall = fromInstall;
  }

  /**
   * Detail arguments have no time of day, and keep the action text that the list passes.
   */
  public static AppDetailArgument ofDetail(App clicked, boolean fromInstall, String actionText, boolean pushed) {
    return new AppDetailArgument(AppDetailSource.DETAIL, DetailLayout.DETAIL, clicked, null, actionText, pushed, fromInstall);
  }

  public static AppDetailArgument ofPush(TimeOfTheDay timeOfTheDay, DetailLayout origin) {
    // The app is null, so a push argument built this way carries only the time of day and the
    // layout.
    return ofPushWithApp(null, timeOfTheDay, origin);
  }

  /**
   * Push arguments always have a null action text, and both flags are false.
   */
  public static AppDetailArgument ofPushWithApp(App app, TimeOfTheDay timeOfTheDay, DetailLayout origin) {
    return new AppDetailArgument(AppDetailSource.PUSH, origin, app, timeOfTheDay, null, false, false);
  }

  public TimeOfTheDay getTimeOfTheDay() {
    return timeOfTheDay;
  }

  public DetailLayout getOrigin() {
    return origin;
  }

  public AppDetailSource getSource() {
    return source;
  }

  public String getActionText() {
    return actionText;
  }

  public boolean isFromPush() {
    return fromPush;
  }

  public boolean isFromInstall() {
    return fromInstall;
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Used by Android to rebuild the argument from a Parcel; it delegates to
   * AppDetailArgumentCreator.
   */
  public static final Parcelable.Creator<AppDetailArgument> CREATOR = new AppDetailArgumentCreator();

  @Override public void writeToParcel(Parcel dest, int flags) {
    AppDetailArgumentParcelHelper.writeArg(this, dest, flags);
  }

  public App getApp() {
    return app;
  }
}
