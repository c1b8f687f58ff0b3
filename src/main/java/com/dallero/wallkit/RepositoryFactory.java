package com.dallero.wallkit;

import com.dallero.wallkit.model.services.AppLoader;

public final class RepositoryFactory implements a.a.a_2<AppLoader> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLoader b() {
    return provideRepository();
  }

  /**
   * Each call builds a new AppLoader from the module, and a null result throws instead of reaching
   * callers.
   */
  public AppLoader provideRepository() {
    AppLoader provided = module.createRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<AppLoader> create(AppModule module) {
    return new RepositoryFactory(module);
  }
}
