package com.zennono.appynews.ui.shell;

/**
 * Builds a new ShellNavigator on every get(); nothing is cached.
 */
public final class NavigatorProvider implements a.a.a_2 {
  private final a.a_2<ShellNavigator> injector;

  @Override
  public Object b() {
    return get();
  }

  public NavigatorProvider(a.a_2<ShellNavigator> injector) {
    // This check runs only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public ShellNavigator get() {
    ShellNavigator navigator = new ShellNavigator();
    // The fields are injected before the navigator is returned, so callers never see them unset.
    injector.a(navigator);
    return navigator;
  }

  public static a.a.a_2<ShellNavigator> create(a.a_2<ShellNavigator> injector) {
    return new NavigatorProvider(injector);
  }
}
