/*
 * Factory that asks AppModule for an AppLoader on each get() and throws NullPointerException if
 * the module returns null.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.services.AppLoader;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<AppLoader> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLoader get() {
    return provideRepository();
  }

  public AppLoader provideRepository() {
    // Each call builds a new AppLoader from the module's application and unitId; this class keeps
    // no instance.
    AppLoader provided = module.createRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppLoader> create(AppModule module) {
    return new RepositoryFactory(module);
  }
}
