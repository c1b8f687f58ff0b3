package com.dallero.wallkit.ui.services;

import android.app.Application;

/**
 * Builds a new AlarmScheduler on every get() call. The assert only runs when assertions are
 * enabled.
 */
public final class AlarmSchedulerFactory implements a.a.a_2 {
  private final d.a.a_2<Application> provider;

  public AlarmSchedulerFactory(d.a.a_2<Application> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AlarmScheduler get() {
    return new AlarmScheduler(provider.b());
  }

  public static a.a.a_2<AlarmScheduler> create(d.a.a_2<Application> provider) {
    return new AlarmSchedulerFactory(provider);
  }
}
