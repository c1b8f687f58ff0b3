/*
 * Fills AppListener's package-private fields from three providers, taking a fresh value from each
 * on every injectMembers call. The listener is built with no arguments, so this is how its
 * settings, clock and preferences reach it.
 */
package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.TimeCalculator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppListenerMembersInjector implements MembersInjector<AppListener> {
  private final Provider<WallkitSettings> wallKitConfigProvider;
  private final Provider<TimeCalculator> clockProvider;
  private final Provider<AppPreferences> containerHolderManagerProvider;

  public AppListenerMembersInjector(
      Provider<WallkitSettings> wallKitConfigProvider,
      Provider<TimeCalculator> clockProvider,
      Provider<AppPreferences> containerHolderManagerProvider) {
    // Runs only with assertions enabled; otherwise a null provider surfaces at injectMembers.
    assert wallKitConfigProvider != null;
    this.wallKitConfigProvider = wallKitConfigProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
  }

  @Override
  public void injectMembers(AppListener instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wallKitConfig = wallKitConfigProvider.get();
    instance.clock = clockProvider.get();
    instance.containerHolderManager = containerHolderManagerProvider.get();
  }

  public static MembersInjector<AppListener> create(
      Provider<WallkitSettings> wallKitConfigProvider,
      Provider<TimeCalculator> clockProvider,
      Provider<AppPreferences> containerHolderManagerProvider) {
    return new AppListenerMembersInjector(
        wallKitConfigProvider, clockProvider, containerHolderManagerProvider);
  }
}
