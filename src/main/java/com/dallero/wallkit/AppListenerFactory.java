package com.dallero.wallkit;

import com.dallero.wallkit.core.applistener.AppEventHandler;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

public final class AppListenerFactory implements a.a.a_2<AppEventHandler> {
  private final AppModule module;
  private final d.a.a_2<LastClickedAppStore> listenerProvider;
  private final d.a.a_2<EventTracker> serviceProvider;

  public AppListenerFactory(
      AppModule module,
      d.a.a_2<LastClickedAppStore> listenerProvider,
      d.a.a_2<EventTracker> serviceProvider) {
    // Asserts run only when enabled, so a null argument may not fail until b() is called.
    assert module != null;
    this.module = module;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppEventHandler b() {
    return provideAppListener();
  }

  /**
   * Both providers are asked on every call, store first and then tracker, and the module builds a
   * new AppEventHandler each time. A null result throws.
   */
  public AppEventHandler provideAppListener() {
    AppEventHandler provided = module.createAppListener(listenerProvider.b(), serviceProvider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<AppEventHandler> create(
      AppModule module,
      d.a.a_2<LastClickedAppStore> listenerProvider,
      d.a.a_2<EventTracker> serviceProvider) {
    return new AppListenerFactory(module, listenerProvider, serviceProvider);
  }
}
