/*
 * Dependency-injection factory that builds a LastClickedAppStore from the PrefStore that its
 * provider supplies.
 */
package com.dallero.wallkit.core.applistener;

import com.dallero.wallkit.model.prefs.PrefStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastClickedAppStoreFactory implements Factory<LastClickedAppStore> {
  private final Provider<PrefStore> preferencesProvider;

  public LastClickedAppStoreFactory(Provider<PrefStore> preferencesProvider) {
    // Checked only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastClickedAppStore get() {
    // Makes a new store on every call. Stores built over the same PrefStore read and write the
    // same "last_clicked_app" key, so they share state.
    return new LastClickedAppStore(preferencesProvider.get());
  }

  public static Factory<LastClickedAppStore> create(Provider<PrefStore> preferencesProvider) {
    return new LastClickedAppStoreFactory(preferencesProvider);
  }
}
