package com.zennono.appynews;

/**
 * Supplies the Navigator built by AppModule.provideAppCore from the ShellNavigator provider.
 */
public final class AppCoreFactory implements a.a.a_2 {
  private final AppModule appModule;

  private final d.a.a_2<com.zennono.appynews.ui.shell.ShellNavigator> uiProvider;

  public AppCoreFactory(AppModule appModule,
      d.a.a_2<com.zennono.appynews.ui.shell.ShellNavigator> uiProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public com.dallero.wallkit.core.Navigator get() {
    com.dallero.wallkit.core.Navigator navigator = appModule.provideAppCore(uiProvider.b());
    // A null result from provideAppCore throws NullPointerException rather than reaching callers.
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return navigator;
  }

  public static a.a.a_2<com.dallero.wallkit.core.Navigator> create(AppModule appModule,
      d.a.a_2<com.zennono.appynews.ui.shell.ShellNavigator> uiProvider) {
    return new AppCoreFactory(appModule, uiProvider);
  }
}
