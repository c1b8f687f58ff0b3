/*
 * Adapts a module method to Dagger's Factory so DaggerAppComponent can build the
 * NotificationShower lazily. get() asks imageLoaderProvider for its ImageLoader and hands it to
 * the module. Because the component wraps this factory in DoubleCheck, the module method is
 * reached once even though get() caches nothing.
 */
package com.zennono.appynews;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the NotificationShower from AppModule.providePushNotifications, whose single dependency is
 * the ImageLoader provider.
 */
public final class PushReceiverFactory implements Factory<com.dallero.wallkit.core.pushscheduler.NotificationShower> {
  private final AppModule appModule;

  private final Provider<com.dallero.wallkit.model.services.ImageLoader> imageLoaderProvider;

  public PushReceiverFactory(AppModule appModule,
      Provider<com.dallero.wallkit.model.services.ImageLoader> imageLoaderProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public com.dallero.wallkit.core.pushscheduler.NotificationShower get() {
    com.dallero.wallkit.core.pushscheduler.NotificationShower shower = appModule.providePushNotifications(imageLoaderProvider.get());
    // A null from the module becomes NullPointerException here instead of reaching
    // PushSchedulerFactory, its only consumer in the component.
    if (shower == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return shower;
  }

  public static Factory<com.dallero.wallkit.core.pushscheduler.NotificationShower> create(AppModule appModule,
      Provider<com.dallero.wallkit.model.services.ImageLoader> imageLoaderProvider) {
    return new PushReceiverFactory(appModule, imageLoaderProvider);
  }
}
