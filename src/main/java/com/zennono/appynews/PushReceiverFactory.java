package com.zennono.appynews;

/**
 * Supplies the NotificationShower from AppModule.providePushReceiver, whose single dependency is
 * the ImageLoader provider.
 */
public final class PushReceiverFactory implements a.a.a_2 {
  private final AppModule appModule;

  private final d.a.a_2<com.dallero.wallkit.model.services.ImageLoader> settingsProvider;

  public PushReceiverFactory(AppModule appModule,
      d.a.a_2<com.dallero.wallkit.model.services.ImageLoader> settingsProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.dallero.wallkit.core.pushscheduler.NotificationShower get() {
    // The ImageLoader is fetched on every call, and a null shower throws NullPointerException.
    com.dallero.wallkit.core.pushscheduler.NotificationShower shower = appModule.providePushReceiver(settingsProvider.b());
    if (shower == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return shower;
  }

  public static a.a.a_2<com.dallero.wallkit.core.pushscheduler.NotificationShower> create(AppModule appModule,
      d.a.a_2<com.dallero.wallkit.model.services.ImageLoader> settingsProvider) {
    return new PushReceiverFactory(appModule, settingsProvider);
  }
}
