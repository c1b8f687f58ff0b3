/*
 * Packages a deferred MainActivity.setupNavigation(bundle) call as a Runnable, keeping the
 * activity and Bundle captured at creation until it runs. A null Bundle is passed through
 * unchanged.
 */
package com.zennono.appynews;

import android.os.Bundle;

final class RestoreStateRunnable implements Runnable {
  private final MainActivity activity;

  private final Bundle bundle;

  private RestoreStateRunnable(MainActivity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  public static Runnable create(MainActivity activity, Bundle bundle) {
    return new RestoreStateRunnable(activity, bundle);
  }

  @Override
  public void run() {
    activity.setupNavigation(bundle);
  }
}
