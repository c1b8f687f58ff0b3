package com.zennono.appynews;

/**
 * Supplies WallkitSettings from AppModule.provideCoreService, fed by the DailyNotificationSettings
 * provider.
 */
public final class CoreServiceFactory implements a.a.a_2 {
  private final AppModule appModule;

  private final d.a.a_2<com.zennono.appynews.ui.DailyNotificationSettings> uiProvider;

  public CoreServiceFactory(AppModule appModule,
      d.a.a_2<com.zennono.appynews.ui.DailyNotificationSettings> uiProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.dallero.wallkit.core.WallkitSettings get() {
    // The provider is queried on each call, and a null result throws NullPointerException instead
    // of being returned.
    com.dallero.wallkit.core.WallkitSettings settings = appModule.provideCoreService(uiProvider.b());
    if (settings == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return settings;
  }

  public static a.a.a_2<com.dallero.wallkit.core.WallkitSettings> create(AppModule appModule,
      d.a.a_2<com.zennono.appynews.ui.DailyNotificationSettings> uiProvider) {
    return new CoreServiceFactory(appModule, uiProvider);
  }
}
