package com.zennono.appynews.ui.shell;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills ShellNavigator's package-private fields from the two providers.
 */
public final class ShellNavigatorMembersInjector implements MembersInjector<ShellNavigator> {
  private final Provider<EventTracker> appServiceProvider;

  private final Provider<LastClickedAppStore> listenerProvider;

  public ShellNavigatorMembersInjector(Provider<EventTracker> appServiceProvider, Provider<LastClickedAppStore> listenerProvider) {
    // These checks run only when assertions are enabled.
    assert appServiceProvider != null;
    this.appServiceProvider = appServiceProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ShellNavigator> create(Provider<EventTracker> appServiceProvider, Provider<LastClickedAppStore> listenerProvider) {
      return new ShellNavigatorMembersInjector(appServiceProvider, listenerProvider);
  }

  @Override
  public void injectMembers(ShellNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers at each injection, not when the injector is
    // constructed.
    instance.appService = appServiceProvider.get();
    instance.appListener = listenerProvider.get();
  }

}
