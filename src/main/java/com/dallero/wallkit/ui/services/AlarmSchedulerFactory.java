/*
 * Builds a new AlarmScheduler for Dagger on each get(), taking the Application from the injected
 * provider at that moment rather than at construction.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final Provider<Application> provider;

  public AlarmSchedulerFactory(Provider<Application> provider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AlarmScheduler get() {
    return new AlarmScheduler(provider.get());
  }

  public static Factory<AlarmScheduler> create(Provider<Application> provider) {
    return new AlarmSchedulerFactory(provider);
  }
}
