/*
 * Defers a call to MainActivity.initTracking() into a Runnable that holds the activity until it
 * runs or is discarded.
 */
package com.zennono.appynews;

final class MainActivityRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityRunnable(activity);
  }

  @Override
  public void run() {
    activity.initTracking();
  }
}
