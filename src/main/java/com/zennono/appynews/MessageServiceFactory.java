/*
 * Feeds the EventTracker at the root of DaggerAppComponent's graph. The component wraps create()'s
 * result in DoubleCheck, so although get() calls provideGlobalTracker each time, that method is
 * reached once per component. Every factory that consumes the tracker shares the result.
 */
package com.zennono.appynews;

import dagger.internal.Factory;

/**
 * Has no provider dependencies. Each get() calls provideGlobalTracker again and rejects a null
 * EventTracker with NullPointerException.
 */
public final class MessageServiceFactory implements Factory<com.dallero.wallkit.model.services.EventTracker> {
  private final AppModule appModule;

  public MessageServiceFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public com.dallero.wallkit.model.services.EventTracker get() {
    com.dallero.wallkit.model.services.EventTracker tracker = appModule.provideGlobalTracker();
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static Factory<com.dallero.wallkit.model.services.EventTracker> create(AppModule appModule) {
    return new MessageServiceFactory(appModule);
  }
}
