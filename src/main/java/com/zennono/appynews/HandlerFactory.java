package com.zennono.appynews;

/**
 * Has no provider dependencies, so get() relies on AppModule.provideHandler alone and calls it
 * each time.
 */
public final class HandlerFactory implements a.a.a_2 {
  private final AppModule appModule;

  public HandlerFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Object b() {
    return get();
  }

  public c.a.a.b.h get() {
    c.a.a.b.h handler = appModule.provideHandler();
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }

  public static a.a.a_2<c.a.a.b.h> create(AppModule appModule) {
    return new HandlerFactory(appModule);
  }
}
