package com.zennono.appynews;

final class ServiceConsumer implements f.c.b_2 {
  private final MainActivity activity;

  private final com.dallero.wallkit.model.services.AppPreferences service;

  private ServiceConsumer(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences service) {
    this.activity = activity;
    this.service = service;
  }

  public static f.c.b_2 create(MainActivity activity, com.dallero.wallkit.model.services.AppPreferences service) {
    return new ServiceConsumer(activity, service);
  }

  /**
   * The value is cast to AppPreferences, so any other type throws ClassCastException. The captured
   * service is passed alongside it.
   */
  @Override
  public void a(Object value) {
    activity.updateMenuTitles(service, (com.dallero.wallkit.model.services.AppPreferences) value);
  }
}
