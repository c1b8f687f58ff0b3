/*
 * Exposes AppModule.providePresenterContext as a Dagger Factory. DaggerAppComponent wraps it in
 * DoubleCheck, so although get() calls the module every time, the app sees one PresenterContext.
 */
package com.zennono.appynews;

import dagger.internal.Factory;
import lib.mvvm.core.presenter.PresenterContext;

/**
 * Has no provider dependencies, so get() relies on AppModule.providePresenterContext alone and calls it
 * each time.
 */
public final class HandlerFactory implements Factory<PresenterContext> {
  private final AppModule appModule;

  public HandlerFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public PresenterContext get() {
    PresenterContext handler = appModule.providePresenterContext();
    // Rejects a null result with NullPointerException so the presenters never receive null.
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }

  public static Factory<PresenterContext> create(AppModule appModule) {
    return new HandlerFactory(appModule);
  }
}
