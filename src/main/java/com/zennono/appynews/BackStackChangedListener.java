package com.zennono.appynews;

import android.support.v4.app.FragmentManager;

final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences service;

  private BackStackChangedListener(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences service) {
    this.activity = activity;
    this.service = service;
  }

  public static FragmentManager.OnBackStackChangedListener create(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences service) {
    return new BackStackChangedListener(activity, service);
  }

  /**
   * Each call hands the service captured at creation to restoreSelection. The listener holds both
   * references until discarded.
   */
  @Override
  public void onBackStackChanged() {
    activity.restoreSelection(service);
  }
}
