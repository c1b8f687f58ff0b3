/*
 * Dependency-injection factory for ScreenshotsPresenter. Each get call builds a new presenter from
 * the navigator provider and then runs the members injector on it. The static create method is a
 * plain alias for the constructor.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenshotsPresenterFactory implements Factory<ScreenshotsPresenter> {
  private final MembersInjector<ScreenshotsPresenter> membersInjector;

  private final Provider<Navigator> navigatorProvider;

  public ScreenshotsPresenterFactory(
      MembersInjector<ScreenshotsPresenter> membersInjector,
      Provider<Navigator> navigatorProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ScreenshotsPresenter get() {
    // The navigator is fetched from its provider each time, so presenters get whatever instance
    // the provider supplies.
    ScreenshotsPresenter instance = new ScreenshotsPresenter(navigatorProvider.get());
    // Injection runs after construction, so injected members are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor; callers hold the result as the Factory interface.
   */
  public static Factory<ScreenshotsPresenter> create(
      MembersInjector<ScreenshotsPresenter> membersInjector,
      Provider<Navigator> navigatorProvider) {
    return new ScreenshotsPresenterFactory(membersInjector, navigatorProvider);
  }
}
