/*
 * Dagger members injector that fills a ShellNavigator's tracker and lastClickedAppStore fields
 * from two providers. Each injectMembers call asks both providers again, so whether navigators
 * share these objects depends on the providers.
 */
package com.zennono.appynews.ui.shell;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.EventTracker;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShellNavigatorMembersInjector implements MembersInjector<ShellNavigator> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<LastClickedAppStore> lastClickedAppStoreProvider;

  public ShellNavigatorMembersInjector(Provider<EventTracker> trackerProvider, Provider<LastClickedAppStore> lastClickedAppStoreProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert lastClickedAppStoreProvider != null;
    this.lastClickedAppStoreProvider = lastClickedAppStoreProvider;
  }

  public static MembersInjector<ShellNavigator> create(Provider<EventTracker> trackerProvider, Provider<LastClickedAppStore> lastClickedAppStoreProvider) {
      return new ShellNavigatorMembersInjector(trackerProvider, lastClickedAppStoreProvider);
  }

  @Override
  public void injectMembers(ShellNavigator instance) {
    // A null instance fails here at once with a message instead of during the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.lastClickedAppStore = lastClickedAppStoreProvider.get();
  }

}
