/*
 * Builds TutorialViewModel instances for dependency injection. Each get() takes one value from
 * each of the six constructor providers, constructs the view model, and then runs the members
 * injector on it. The factory keeps the providers rather than their values, so whether two view
 * models share a dependency depends on that provider's scoping.
 */
package com.dallero.wallkit.core.tutorial;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

import dagger.internal.Factory;
import dagger.MembersInjector;
import lib.mvvm.core.presenter.PresenterContext;

import javax.inject.Provider;

public final class TutorialViewModelFactory implements Factory<TutorialViewModel> {
  private final MembersInjector<TutorialViewModel> membersInjector;
  private final Provider<PresenterContext> contextProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppLoader> appLoaderProvider;
  private final Provider<WallkitSettings> wallkitSettingsProvider;

  public TutorialViewModelFactory(
      MembersInjector<TutorialViewModel> membersInjector,
      Provider<PresenterContext> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<WallkitSettings> wallkitSettingsProvider) {
    // These asserts are checked only when assertions are enabled; when they are off, a null
    // provider is kept and fails later, inside createViewModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert wallkitSettingsProvider != null;
    this.wallkitSettingsProvider = wallkitSettingsProvider;
  }

  @Override
  public TutorialViewModel get() {
    // get() delegates to createViewModel, so every call yields a new TutorialViewModel and nothing
    // is cached.
    return createViewModel();
  }

  public TutorialViewModel createViewModel() {
    // The providers are called in constructor parameter order, which here matches the field order
    // after membersInjector.
    TutorialViewModel instance = new TutorialViewModel(
        contextProvider.get(),
        appPreferencesProvider.get(),
        eventTrackerProvider.get(),
        navigatorProvider.get(),
        appLoaderProvider.get(),
        wallkitSettingsProvider.get());
    // Injection runs after the constructor returns, so injected members cannot be used from within
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor; it is typed as Factory so callers only see get().
   */
  public static Factory<TutorialViewModel> create(
      MembersInjector<TutorialViewModel> membersInjector,
      Provider<PresenterContext> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<WallkitSettings> wallkitSettingsProvider) {
    return new TutorialViewModelFactory(membersInjector, contextProvider, appPreferencesProvider, eventTrackerProvider, navigatorProvider, appLoaderProvider, wallkitSettingsProvider);
  }
}
