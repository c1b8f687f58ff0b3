/*
 * Collects the two modules that DaggerAppComponent reads while wiring its providers. Both setters
 * must be called, in either order, before build(). Otherwise build() throws IllegalStateException
 * naming the first missing module, checking coreModule before appModule.
 */
package com.zennono.appynews;

public final class AppComponentBuilder {
  AppModule appModule;

  com.dallero.wallkit.AppModule coreModule;

  /**
   * Package-private, so callers get instances through DaggerAppComponent.builder().
   */
  AppComponentBuilder() {
  }

  public AppComponent build() {
    if (coreModule == null) {
      throw new IllegalStateException("coreModule must be set");
    }
    if (appModule == null) {
      throw new IllegalStateException("appModule must be set");
    }
    return new DaggerAppComponent(this);
  }

  public AppComponentBuilder setCoreModule(com.dallero.wallkit.AppModule coreModule) {
    if (coreModule == null) {
      throw new NullPointerException("coreModule");
    }
    this.coreModule = coreModule;
    return this;
  }

  public AppComponentBuilder setAppModule(AppModule appModule) {
    if (appModule == null) {
      throw new NullPointerException("appModule");
    }
    this.appModule = appModule;
    return this;
  }
}
