package com.dallero.wallkit.core.pushscheduler.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Class for tracking refresh times, by storing the time of refresh on the shared preferences
 */
public class PreferenceRefreshTracker implements RefreshTracker {
  private static final String TAG = "TagSettings";

  private static final String TAG_UPDATE = "TAG_UPDATE";
  /**
   * Compared against whole elapsed hours in isRefreshDue.
   */
  private static final int REFRESH_RATE = 12; //12 hours
  private Context context;

  public PreferenceRefreshTracker(Context context) {
    this.context = context;
  }

  /**
   * Creates an instance of the PreferenceRefreshTracker class
   *
   * @param context The current context.
   * @return The created PreferenceRefreshTracker.
   */
  public static RefreshTracker create(Context context) {
    return new PreferenceRefreshTracker(context);
  }

  @Override
  public void markRefreshed() {
    long time = currentTimeMillis();
    storeUpdateTime(time);
    log("Updated last refresh\u00a0@ " + time);
  }

  /**
   * The last time at which a refresh was recorded.
   *
   * @return A long that holds the last tracked refresh time.
   */
  public long getLastUpdateTime() {
    return readStoredUpdateTime();
  }

  @Override
  public boolean isRefreshDue() {
    long currentTime = currentTimeMillis();
    // Elapsed time is cut down to whole hours, so 11 h 59 min counts as 11 and a refresh is due
    // only once 12 full hours have passed. With nothing stored, the last time reads as 0, so the
    // first check is due.
    long currentDiff = hoursBetween(currentTime, getLastUpdateTime());
    log("Last update " + minutesBetween(currentTime, getLastUpdateTime()) + " minutes ago");
    return currentDiff >= REFRESH_RATE;
  }

  private long hoursBetween(final long current, final long last) {
    long diff = elapsedMillis(current, last);
    return TimeUnit.MILLISECONDS.toHours(diff);
  }

  private long minutesBetween(final long current, final long last) {
    long diff = elapsedMillis(current, last);
    return TimeUnit.MILLISECONDS.toMinutes(diff);
  }

  private long elapsedMillis(final long current, final long last) {
    // The absolute difference keeps the result positive when the stored time is later than now.
    // For example, stored 10:00 and now 08:00 gives 2 hours.
    return current > last ? current - last : last - current;
  }

  private long readStoredUpdateTime() {
    return getPreferences().getLong(TAG_UPDATE, 0);
  }

  private void storeUpdateTime(long now) {
    // apply() writes to disk in the background, but the new value is readable through the same
    // preferences right away.
    getPreferencesEditor().putLong(TAG_UPDATE, now).apply();
  }

  private SharedPreferences getPreferences() {
    // The preferences file is named after the package and opened in private mode.
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }

  private SharedPreferences.Editor getPreferencesEditor() {
    return getPreferences().edit();
  }

  private long currentTimeMillis() {
    return new Date().getTime();
  }

  private void log(final String message) {
    Log.d(TAG, message);
  }
}
