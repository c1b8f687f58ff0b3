/*
 * Factory that asks AppModule for a PrefStore on each get() and throws NullPointerException if the
 * module returns null.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.prefs.PrefStore;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<PrefStore> {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PrefStore get() {
    return providePreferences();
  }

  public PrefStore providePreferences() {
    // Nothing is cached, so each call wraps the default preferences in a new PreferencesStore.
    PrefStore provided = module.createPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PrefStore> create(AppModule module) {
    return new PreferencesFactory(module);
  }
}
