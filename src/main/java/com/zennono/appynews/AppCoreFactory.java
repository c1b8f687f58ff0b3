/*
 * Bridges a module method into Dagger's Factory contract and caches nothing itself. Each get()
 * asks navigatorProvider for a ShellNavigator and calls the module again. Single-instance
 * behaviour comes only from the DoubleCheck wrapper that DaggerAppComponent puts around create()'s
 * result.
 */
package com.zennono.appynews;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the Navigator built by AppModule.provideNavigator from the ShellNavigator provider.
 */
public final class AppCoreFactory implements Factory<com.dallero.wallkit.core.Navigator> {
  private final AppModule appModule;

  private final Provider<com.zennono.appynews.ui.shell.ShellNavigator> navigatorProvider;

  public AppCoreFactory(AppModule appModule,
      Provider<com.zennono.appynews.ui.shell.ShellNavigator> navigatorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert appModule != null;
    this.appModule = appModule;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public com.dallero.wallkit.core.Navigator get() {
    com.dallero.wallkit.core.Navigator navigator = appModule.provideNavigator(navigatorProvider.get());
    // A null result from provideNavigator throws NullPointerException rather than reaching callers.
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return navigator;
  }

  public static Factory<com.dallero.wallkit.core.Navigator> create(AppModule appModule,
      Provider<com.zennono.appynews.ui.shell.ShellNavigator> navigatorProvider) {
    return new AppCoreFactory(appModule, navigatorProvider);
  }
}
