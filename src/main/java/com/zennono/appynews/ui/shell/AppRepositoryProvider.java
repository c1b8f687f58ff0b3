package com.zennono.appynews.ui.shell;

import android.app.Application;

/**
 * Builds a new AppRepository, with its own WallkitDbHelper, on every get(); nothing is cached.
 */
public final class AppRepositoryProvider implements a.a.a_2 {
  private final d.a.a_2<Application> applicationProvider;

  @Override
  public Object b() {
    return get();
  }

  public AppRepositoryProvider(d.a.a_2<Application> applicationProvider) {
    // This check runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public AppRepository get() {
    return new AppRepository(applicationProvider.b());
  }

  public static a.a.a_2<AppRepository> create(d.a.a_2<Application> applicationProvider) {
    return new AppRepositoryProvider(applicationProvider);
  }
}
