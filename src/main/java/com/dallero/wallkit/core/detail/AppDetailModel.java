package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Parcelable state of the app detail screen.
 */
public class AppDetailModel implements Parcelable {

  /**
   * Every field below is written to and read from the parcel by AppDetailModelParcelHelper. Adding
   * a field means updating both methods in the same order.
   */
  ObservableParcelable<BookmarkableApp> appState = new ObservableParcelable<>();
  ObservableBoolean error = new ObservableBoolean();
  ObservableBoolean descriptionShort = new ObservableBoolean();

  ObservableParcelable<Bitmap> iconBitmap = new ObservableParcelable<>();
  ObservableParcelable<Bitmap> bannerBitmap = new ObservableParcelable<>();
  boolean visible, appSet, refreshed;
  long loadedAt;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    AppDetailModelParcelHelper.writeModel(this, dest, flags);
  }

  public ObservableParcelable<BookmarkableApp> getApp() {
    return appState;
  }

  public ObservableBoolean getError() {
    return error;
  }

  /**
   * Counts as busy once an app has been bound, even after its error has been cleared.
   */
  public boolean isBusy() {
    return appSet || error.get();
  }

  /**
   * Does nothing until an app has been bound.
   */
  public void addAppCallback(Observable.OnPropertyChangedCallback callback) {
    BookmarkableApp app = appState.get();
    if (app != null) app.attachListener(callback);
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public ObservableParcelable<Bitmap> getIconBitmap() {
    return iconBitmap;
  }

  public ObservableParcelable<Bitmap> getBannerBitmap() {
    return bannerBitmap;
  }

  /**
   * Sets appSet and clears error, so isBusy stays true afterwards. The description must be
   * non-null.
   */
  public void bindApp(App app) {
    getApp().set(new BookmarkableApp(app));
    getError().set(false);
    appSet = true;
    // A description shorter than 400 characters counts as short; 399 is short, 400 is not.
    descriptionShort.set(app.getText().length() < 400);
  }

  public ObservableBoolean getDescriptionShort() {
    return descriptionShort;
  }

  public void touchLoadedTime() {
    loadedAt = System.currentTimeMillis();
  }

  /**
   * Stale an hour after loadedAt. While loadedAt is 0, the model never counts as stale.
   */
  public boolean isStale() {
    return loadedAt > 0 && System.currentTimeMillis() - loadedAt > DateUtils.HOUR_IN_MILLIS;
  }

  public static final Creator<AppDetailModel> CREATOR = new AppDetailModelCreator();
}
