/*
 * Adapts a FragmentManager back-stack callback into a call on MainActivity. The activity and an
 * AppPreferences are bound at creation, so the callback needs no arguments of its own. The
 * constructor is private, so create() is the only way to obtain one, typed as the plain listener
 * interface.
 */
package com.zennono.appynews;

import android.support.v4.app.FragmentManager;

final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences preferences;

  private BackStackChangedListener(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public static FragmentManager.OnBackStackChangedListener create(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences preferences) {
    return new BackStackChangedListener(activity, preferences);
  }

  /**
   * Each call hands the preferences captured at creation to restoreSelection. The listener holds both
   * references until discarded.
   */
  @Override
  public void onBackStackChanged() {
    activity.restoreSelection(preferences);
  }
}
