package com.zennono.appynews;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Wraps provideApplication and refuses null results, so null is never injected.
 */
public final class ProvideApplicationFactory implements Factory<Application>  {
  private final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module fails later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get()  {
    // Each get calls the module again; no caching happens here.
    return provideApplication();
  }

  public Application provideApplication() {  
    Application provided = module.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(AppModule module) {  
    return new ProvideApplicationFactory(module);
  }
}
