/*
 * Routes NavigationView item selections to MainActivity.onMenuItemSelected, pairing each selected
 * MenuItem with an AppPreferences fixed at creation. The private constructor leaves create() as
 * the only way in. The forwarded boolean is what NavigationView uses to decide whether to show the
 * item as selected.
 */
package com.zennono.appynews;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences preferences;

  private NavigationItemListener(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public static NavigationView.OnNavigationItemSelectedListener create(MainActivity activity,
      com.dallero.wallkit.model.services.AppPreferences preferences) {
    return new NavigationItemListener(activity, preferences);
  }

  /**
   * Returns onMenuItemSelected's result unchanged, passing the preferences captured at creation
   * together with the selected item.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return activity.onMenuItemSelected(preferences, item);
  }
}
