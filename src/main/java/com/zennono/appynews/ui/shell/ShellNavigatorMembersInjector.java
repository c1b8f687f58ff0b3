package com.zennono.appynews.ui.shell;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

/**
 * Fills ShellNavigator's package-private fields from the two providers.
 */
public final class ShellNavigatorMembersInjector implements a.a_2<ShellNavigator> {
  private final d.a.a_2<EventTracker> appServiceProvider;

  private final d.a.a_2<LastClickedAppStore> listenerProvider;

  public ShellNavigatorMembersInjector(d.a.a_2<EventTracker> appServiceProvider, d.a.a_2<LastClickedAppStore> listenerProvider) {
    // These checks run only when assertions are enabled.
    assert appServiceProvider != null;
    this.appServiceProvider = appServiceProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static a.a_2<ShellNavigator> create(d.a.a_2<EventTracker> appServiceProvider, d.a.a_2<LastClickedAppStore> listenerProvider) {
      return new ShellNavigatorMembersInjector(appServiceProvider, listenerProvider);
  }

  @Override
  public void a(ShellNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers at each injection, not when the injector is
    // constructed.
    instance.appService = appServiceProvider.b();
    instance.appListener = listenerProvider.b();
  }

}
