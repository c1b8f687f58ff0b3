/*
 * Wraps a module method as a Dagger Factory that keeps no instance. Each get() asks its provider
 * for a DailyNotificationSettings and calls the module again. Reuse is left to the DoubleCheck
 * wrapper that DaggerAppComponent applies.
 */
package com.zennono.appynews;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies WallkitSettings from AppModule.provideSettings, fed by the DailyNotificationSettings
 * provider.
 */
public final class CoreServiceFactory implements Factory<com.dallero.wallkit.core.WallkitSettings> {
  private final AppModule appModule;

  private final Provider<com.zennono.appynews.ui.DailyNotificationSettings> settingsProvider;

  public CoreServiceFactory(AppModule appModule,
      Provider<com.zennono.appynews.ui.DailyNotificationSettings> settingsProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public com.dallero.wallkit.core.WallkitSettings get() {
    com.dallero.wallkit.core.WallkitSettings settings = appModule.provideSettings(settingsProvider.get());
    // A null from the module is turned into NullPointerException here, so callers of get() never
    // receive null.
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return settings;
  }

  public static Factory<com.dallero.wallkit.core.WallkitSettings> create(AppModule appModule,
      Provider<com.zennono.appynews.ui.DailyNotificationSettings> settingsProvider) {
    return new CoreServiceFactory(appModule, settingsProvider);
  }
}
