package com.zennono.appynews;

/**
 * Has no provider dependencies. Each get() calls provideMessageService again and rejects a null
 * EventTracker with NullPointerException.
 */
public final class MessageServiceFactory implements a.a.a_2 {
  private final AppModule appModule;

  public MessageServiceFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.dallero.wallkit.model.services.EventTracker get() {
    com.dallero.wallkit.model.services.EventTracker tracker = appModule.provideMessageService();
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static a.a.a_2<com.dallero.wallkit.model.services.EventTracker> create(AppModule appModule) {
    return new MessageServiceFactory(appModule);
  }
}
