package com.dallero.wallkit;

import com.dallero.wallkit.core.applistener.AppEventHandler;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListenerFactory implements Factory<AppEventHandler> {
  private final AppModule module;
  private final Provider<LastClickedAppStore> listenerProvider;
  private final Provider<EventTracker> serviceProvider;

  public AppListenerFactory(
      AppModule module,
      Provider<LastClickedAppStore> listenerProvider,
      Provider<EventTracker> serviceProvider) {
    // Asserts run only when enabled, so a null argument may not fail until get() is called.
    assert module != null;
    this.module = module;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppEventHandler get() {
    return provideAppListener();
  }

  /**
   * Both providers are asked on every call, store first and then tracker, and the module builds a
   * new AppEventHandler each time. A null result throws.
   */
  public AppEventHandler provideAppListener() {
    AppEventHandler provided = module.createAppListener(listenerProvider.get(), serviceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppEventHandler> create(
      AppModule module,
      Provider<LastClickedAppStore> listenerProvider,
      Provider<EventTracker> serviceProvider) {
    return new AppListenerFactory(module, listenerProvider, serviceProvider);
  }
}
