/*
 * Builds a DailyPushManager by collecting seven dependencies and handing them to the module in one
 * call. The component creates it through create() and wraps it in DoubleCheck, so the provider
 * lookups in get() happen once per component rather than once per caller. The constructor stores
 * each provider after an assert that only fires with JVM assertions enabled, so a null that slips
 * past throws NullPointerException when get() dereferences it. Dependencies flow one way: every
 * provider here is built earlier in initialize(), and none of them depends back on this factory.
 */
package com.zennono.appynews;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a DailyPushManager from AppModule.provideDailyPushManager. Its seven arguments are drawn
 * from the providers held here on every get() call.
 */
public final class PushSchedulerFactory implements Factory<com.dallero.wallkit.core.pushscheduler.DailyPushManager> {
  private final AppModule appModule;

  /**
   * This and the other six providers below are DoubleCheck instances as passed by
   * DaggerAppComponent, so get() receives shared objects.
   */
  private final Provider<com.dallero.wallkit.core.WallkitSettings> settingsProvider;

  private final Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> notificationShowerProvider;

  private final Provider<com.dallero.wallkit.model.services.EventTracker> eventTrackerProvider;

  private final Provider<com.dallero.wallkit.model.services.TimeCalculator> timeCalculatorProvider;

  private final Provider<com.dallero.wallkit.model.services.AppLoader> appLoaderProvider;

  private final Provider<com.dallero.wallkit.model.prefs.PrefStore> prefStoreProvider;

  private final Provider<com.dallero.wallkit.model.services.AppPreferences> appPreferencesProvider;

  /**
   * Every provider has a distinct type argument, so swapping two arguments here or in create()
   * fails to compile rather than miswiring.
   */
  public PushSchedulerFactory(AppModule appModule,
      Provider<com.dallero.wallkit.core.WallkitSettings> settingsProvider,
      Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> notificationShowerProvider,
      Provider<com.dallero.wallkit.model.services.EventTracker> eventTrackerProvider,
      Provider<com.dallero.wallkit.model.services.TimeCalculator> timeCalculatorProvider,
      Provider<com.dallero.wallkit.model.services.AppLoader> appLoaderProvider,
      Provider<com.dallero.wallkit.model.prefs.PrefStore> prefStoreProvider,
      Provider<com.dallero.wallkit.model.services.AppPreferences> appPreferencesProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert notificationShowerProvider != null;
    this.notificationShowerProvider = notificationShowerProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert timeCalculatorProvider != null;
    this.timeCalculatorProvider = timeCalculatorProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }
  /**
   * Argument order must follow provideDailyPushManager's parameters, so go by each provider's type
   * argument rather than the field name. Every provider is asked again on each call.
   */
  @Override
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager get() {
    // Java evaluates arguments left to right, so if several providers are not yet built, settings
    // is built first and appPreferences last.
    com.dallero.wallkit.core.pushscheduler.DailyPushManager pushManager = appModule.provideDailyPushManager(settingsProvider.get(), notificationShowerProvider.get(), eventTrackerProvider.get(), timeCalculatorProvider.get(), appLoaderProvider.get(), prefStoreProvider.get(), appPreferencesProvider.get());
    // A null DailyPushManager is rejected here, so getPushScheduler() and the view models never
    // see null.
    if (pushManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return pushManager;
  }

  /**
   * Static entry used by DaggerAppComponent; it adds nothing beyond calling the constructor.
   */
  public static Factory<com.dallero.wallkit.core.pushscheduler.DailyPushManager> create(AppModule appModule,
      Provider<com.dallero.wallkit.core.WallkitSettings> settingsProvider,
      Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> notificationShowerProvider,
      Provider<com.dallero.wallkit.model.services.EventTracker> eventTrackerProvider,
      Provider<com.dallero.wallkit.model.services.TimeCalculator> timeCalculatorProvider,
      Provider<com.dallero.wallkit.model.services.AppLoader> appLoaderProvider,
      Provider<com.dallero.wallkit.model.prefs.PrefStore> prefStoreProvider,
      Provider<com.dallero.wallkit.model.services.AppPreferences> appPreferencesProvider) {
    return new PushSchedulerFactory(appModule, settingsProvider, notificationShowerProvider, eventTrackerProvider, timeCalculatorProvider, appLoaderProvider, prefStoreProvider, appPreferencesProvider);
  }
}
