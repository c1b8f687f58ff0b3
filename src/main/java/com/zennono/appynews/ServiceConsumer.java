package com.zennono.appynews;

import rx.functions.Action1;

final class ServiceConsumer implements Action1 {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences service;

  private ServiceConsumer(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences service) {
    this.activity = activity;
    this.service = service;
  }

  public static Action1 create(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences service) {
    return new ServiceConsumer(activity, service);
  }

  /**
   * The value is cast to AppPreferences, so any other type throws ClassCastException. The captured
   * service is passed alongside it.
   */
  @Override
  public void call(Object value) {
    activity.updateMenuTitles(service, (com.dallero.wallkit.model.services.AppPreferences) value);
  }
}
