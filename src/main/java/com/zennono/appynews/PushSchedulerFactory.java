package com.zennono.appynews;

/**
 * Supplies a DailyPushManager from AppModule.providePushScheduler. Its seven arguments are drawn
 * from the providers held here on every get() call.
 */
public final class PushSchedulerFactory implements a.a.a_2 {
  private final AppModule appModule;

  private final d.a.a_2<com.dallero.wallkit.core.WallkitSettings> coreProvider;

  private final d.a.a_2<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider;

  private final d.a.a_2<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider;

  private final d.a.a_2<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider;

  private final d.a.a_2<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider;

  private final d.a.a_2<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider;

  private final d.a.a_2<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider;

  public PushSchedulerFactory(AppModule appModule,
      d.a.a_2<com.dallero.wallkit.core.WallkitSettings> coreProvider,
      d.a.a_2<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider,
      d.a.a_2<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider,
      d.a.a_2<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider,
      d.a.a_2<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider,
      d.a.a_2<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider,
      d.a.a_2<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider) {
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

  @Override
  public Object b() {
    return get();
  }

  /**
   * Argument order must follow providePushScheduler's parameters, so go by each provider's type
   * argument rather than the field name. Every provider is asked again on each call.
   */
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager get() {
    com.dallero.wallkit.core.pushscheduler.DailyPushManager pushManager = appModule.providePushScheduler(coreProvider.b(), pushSchedulerProvider.b(), messageServiceProvider.b(), preferencesProvider.b(), eventServiceProvider.b(), appRepositoryProvider.b(), dataServiceProvider.b());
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
  public static a.a.a_2<com.dallero.wallkit.core.pushscheduler.DailyPushManager> create(AppModule appModule,
      d.a.a_2<com.dallero.wallkit.core.WallkitSettings> coreProvider,
      d.a.a_2<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushSchedulerProvider,
      d.a.a_2<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider,
      d.a.a_2<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider,
      d.a.a_2<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider,
      d.a.a_2<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider,
      d.a.a_2<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider) {
    return new PushSchedulerFactory(appModule, coreProvider, pushSchedulerProvider, messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider, dataServiceProvider);
  }
}
