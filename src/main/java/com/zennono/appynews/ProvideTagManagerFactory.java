package com.zennono.appynews;

import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideTagManagerFactory implements Factory<AppPreferences>  {
  private final AppModule module;
  private final Provider<EventTracker> eventTrackerProvider;

  public ProvideTagManagerFactory(AppModule module, Provider<EventTracker> eventTrackerProvider) {  
    assert module != null;
    this.module = module;
    // This assert runs only when assertions are enabled.
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AppPreferences get()  {
    return provideTagManager();
  }

  public AppPreferences provideTagManager() {  
    // The tracker is resolved on every call, and the module builds a new RemoteConfig each time;
    // this factory does no caching.
    AppPreferences provided = module.provideTagManager(eventTrackerProvider.get());
    // A null result throws here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppPreferences> create(AppModule module, Provider<EventTracker> eventTrackerProvider) {  
    return new ProvideTagManagerFactory(module, eventTrackerProvider);
  }
}
