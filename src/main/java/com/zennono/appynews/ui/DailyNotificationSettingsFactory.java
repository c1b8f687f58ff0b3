/*
 * Dagger Factory that holds a provider for each dependency and asks both again on every get(), so
 * each call yields a new settings object.
 */
package com.zennono.appynews.ui;

import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DailyNotificationSettings on every get() from the remote config and the local
 * preference store.
 */
public final class DailyNotificationSettingsFactory implements Factory<DailyNotificationSettings> {
  private final Provider<AppPreferences> remoteConfigProvider;

  private final Provider<PrefStore> prefStoreProvider;

  public DailyNotificationSettingsFactory(Provider<AppPreferences> remoteConfigProvider,
      Provider<PrefStore> prefStoreProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is kept and fails
    // only when get() calls it.
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public DailyNotificationSettings get() {
    return new DailyNotificationSettings(remoteConfigProvider.get(), prefStoreProvider.get());
  }

  /**
   * Static entry point that returns the factory under its Factory type.
   */
  public static Factory<DailyNotificationSettings> create(Provider<AppPreferences> remoteConfigProvider,
      Provider<PrefStore> prefStoreProvider) {
    return new DailyNotificationSettingsFactory(remoteConfigProvider, prefStoreProvider);
  }
}
