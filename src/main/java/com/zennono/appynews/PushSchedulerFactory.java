package com.zennono.appynews;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a DailyPushManager from AppModule.provideDailyPushManager. Its seven arguments are drawn
 * from the providers held here on every get() call.
 */
public final class PushSchedulerFactory implements Factory<com.dallero.wallkit.core.pushscheduler.DailyPushManager> {
  private final AppModule appModule;

  private final Provider<com.dallero.wallkit.core.WallkitSettings> coreProvider;

  private final Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider;

  private final Provider<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider;

  private final Provider<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider;

  private final Provider<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider;

  private final Provider<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider;

  private final Provider<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider;

  public PushSchedulerFactory(AppModule appModule,
      Provider<com.dallero.wallkit.core.WallkitSettings> coreProvider,
      Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider,
      Provider<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider,
      Provider<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider,
      Provider<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider,
      Provider<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider,
      Provider<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored anyway and fails later, at the first get().
    assert appModule != null;
    this.appModule = appModule;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert pushSchedulerProvider != null;
    this.pushSchedulerProvider = pushSchedulerProvider;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }
  /**
   * Argument order must follow provideDailyPushManager's parameters, so go by each provider's type
   * argument rather than the field name. Every provider is asked again on each call.
   */
  @Override
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager get() {
    com.dallero.wallkit.core.pushscheduler.DailyPushManager pushManager = appModule.provideDailyPushManager(coreProvider.get(), pushSchedulerProvider.get(), messageServiceProvider.get(), preferencesProvider.get(), eventServiceProvider.get(), appRepositoryProvider.get(), dataServiceProvider.get());
    // A null from the module becomes an immediate NullPointerException, so callers never receive
    // null.
    if (pushManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return pushManager;
  }

  /**
   * Returns a new factory on every call; no state is shared between instances.
   */
  public static Factory<com.dallero.wallkit.core.pushscheduler.DailyPushManager> create(AppModule appModule,
      Provider<com.dallero.wallkit.core.WallkitSettings> coreProvider,
      Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider,
      Provider<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider,
      Provider<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider,
      Provider<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider,
      Provider<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider,
      Provider<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider) {
    return new PushSchedulerFactory(appModule, coreProvider, pushSchedulerProvider, messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider, dataServiceProvider);
  }
}
