package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ScreenshotsPresenter on each get() call, then injects its members.
 */
public final class ScreenshotsPresenterFactory implements Factory<ScreenshotsPresenter> {
  private final MembersInjector<ScreenshotsPresenter> membersInjector;

  private final Provider<Navigator> serviceProvider;

  /**
   * These null checks run only when assertions are enabled.
   */
  public ScreenshotsPresenterFactory(
      MembersInjector<ScreenshotsPresenter> membersInjector,
      Provider<Navigator> serviceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScreenshotsPresenter get() {
    ScreenshotsPresenter instance = new ScreenshotsPresenter(serviceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenshotsPresenter> create(
      MembersInjector<ScreenshotsPresenter> membersInjector,
      Provider<Navigator> serviceProvider) {
    return new ScreenshotsPresenterFactory(membersInjector, serviceProvider);
  }
}
