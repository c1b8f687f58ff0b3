package com.zennono.appynews;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences service;

  private NavigationItemListener(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences service) {
    this.activity = activity;
    this.service = service;
  }

  public static NavigationView.OnNavigationItemSelectedListener create(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences service) {
    return new NavigationItemListener(activity, service);
  }

  /**
   * Returns onMenuItemSelected's result unchanged, passing the service captured at creation
   * together with the selected item.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return activity.onMenuItemSelected(service, item);
  }
}
