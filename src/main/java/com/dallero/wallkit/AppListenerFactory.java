/*
 * Builds an AppEventHandler on every get() call by pulling a LastClickedAppStore and an
 * EventTracker from their providers and passing both to AppModule.createAppEventHandler. Nothing
 * is cached, so each call returns whatever the module creates. A null result becomes a
 * NullPointerException. create() only wraps the constructor.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.core.applistener.AppEventHandler;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListenerFactory implements Factory<AppEventHandler> {
  private final AppModule module;
  private final Provider<LastClickedAppStore> clickStoreProvider;
  private final Provider<EventTracker> trackerProvider;

  public AppListenerFactory(
      AppModule module,
      Provider<LastClickedAppStore> clickStoreProvider,
      Provider<EventTracker> trackerProvider) {
    // Asserts run only when enabled, so a null argument may not fail until get() is called.
    assert module != null;
    this.module = module;
    assert clickStoreProvider != null;
    this.clickStoreProvider = clickStoreProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppEventHandler get() {
    return provideAppEventHandler();
  }

  public AppEventHandler provideAppEventHandler() {
    // Both providers are queried on each call, so whether the store and tracker are shared or
    // fresh depends on those providers.
    AppEventHandler provided = module.createAppEventHandler(clickStoreProvider.get(), trackerProvider.get());
    // Rejecting null here means no caller of get() ever receives one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppEventHandler> create(
      AppModule module,
      Provider<LastClickedAppStore> clickStoreProvider,
      Provider<EventTracker> trackerProvider) {
    return new AppListenerFactory(module, clickStoreProvider, trackerProvider);
  }
}
