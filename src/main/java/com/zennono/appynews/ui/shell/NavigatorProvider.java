/*
 * Dagger factory that creates a new ShellNavigator on each get call and fills its tracker and
 * last-clicked store through the members injector before returning it. The constructor's null
 * check runs only with assertions enabled.
 */
package com.zennono.appynews.ui.shell;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class NavigatorProvider implements Factory<ShellNavigator> {
  private final MembersInjector<ShellNavigator> injector;
  public NavigatorProvider(MembersInjector<ShellNavigator> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ShellNavigator get() {
    ShellNavigator navigator = new ShellNavigator();
    injector.injectMembers(navigator);
    return navigator;
  }

  public static Factory<ShellNavigator> create(MembersInjector<ShellNavigator> injector) {
    return new NavigatorProvider(injector);
  }
}
