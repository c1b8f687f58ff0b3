package com.dallero.wallkit;

import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.ui.services.AlarmScheduler;

/**
 *
 * A class to use AlarmScheduler as the AlarmRegistry implementation.
 *
 */
public final class ViewServiceFactory implements a.a.a_2<AlarmRegistry> {
  private final AppModule module;
  private final d.a.a_2<AlarmScheduler> provider;

  public ViewServiceFactory(AppModule module, d.a.a_2<AlarmScheduler> provider) {
    // Asserts run only when enabled, so a null argument may not fail until b() is called.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AlarmRegistry b() {
    return provideViewService();
  }

  /**
   * The provider is asked again on every call; a null result from the module throws.
   */
  public AlarmRegistry provideViewService() {
    AlarmRegistry provided = module.provideViewService(provider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<AlarmRegistry> create(AppModule module,
      d.a.a_2<AlarmScheduler> provider) {
    return new ViewServiceFactory(module, provider);
  }
}
