/*
 * Dagger factory that builds a new AppRepository on each get call from the Application the
 * provider supplies. The constructor's null check is an assert, so it runs only when Java
 * assertions are enabled.
 */
package com.zennono.appynews.ui.shell;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRepositoryProvider implements Factory<AppRepository> {
  private final Provider<Application> applicationProvider;
  public AppRepositoryProvider(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRepository get() {
    return new AppRepository(applicationProvider.get());
  }

  public static Factory<AppRepository> create(Provider<Application> applicationProvider) {
    return new AppRepositoryProvider(applicationProvider);
  }
}
