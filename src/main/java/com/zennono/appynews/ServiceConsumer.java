package com.zennono.appynews;

import rx.functions.Action1;

final class ServiceConsumer implements Action1 {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences preferences;

  private ServiceConsumer(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public static Action1 create(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences preferences) {
    return new ServiceConsumer(activity, preferences);
  }

  /**
   * The value is cast to AppPreferences, so any other type throws ClassCastException. The captured
   * preferences is passed alongside it.
   */
  @Override
  public void call(Object value) {
    activity.updateMenuTitles(preferences, (com.dallero.wallkit.model.services.AppPreferences) value);
  }
}
