package com.dallero.wallkit;

import com.dallero.wallkit.model.services.AlarmRegistry;
import com.dallero.wallkit.ui.services.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A class to use AlarmScheduler as the AlarmRegistry implementation.
 *
 */
public final class ViewServiceFactory implements Factory<AlarmRegistry> {
  private final AppModule module;
  private final Provider<AlarmScheduler> provider;

  public ViewServiceFactory(AppModule module, Provider<AlarmScheduler> provider) {
    // Asserts run only when enabled, so a null argument may not fail until get() is called.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AlarmRegistry get() {
    return provideAlarmRegistry();
  }

  /**
   * The provider is asked again on every call; a null result from the module throws.
   */
  public AlarmRegistry provideAlarmRegistry() {
    AlarmRegistry provided = module.provideAlarmRegistry(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AlarmRegistry> create(AppModule module,
      Provider<AlarmScheduler> provider) {
    return new ViewServiceFactory(module, provider);
  }
}
