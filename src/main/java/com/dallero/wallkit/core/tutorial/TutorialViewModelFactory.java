package com.dallero.wallkit.core.tutorial;

import c.a.a.b.h;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.EventTracker;

/**
 * Creates a new TutorialViewModel for each request from one provider per constructor argument,
 * then runs member injection on it.
 */
public final class TutorialViewModelFactory implements a.a.a_2<TutorialViewModel> {
  private final a.a_2<TutorialViewModel> membersInjector;
  private final d.a.a_2<h> contextProvider;
  private final d.a.a_2<AppPreferences> appPreferencesProvider;
  private final d.a.a_2<EventTracker> eventTrackerProvider;
  private final d.a.a_2<Navigator> navigatorProvider;
  private final d.a.a_2<AppLoader> appLoaderProvider;
  private final d.a.a_2<WallkitSettings> wallkitSettingsProvider;

  public TutorialViewModelFactory(
      a.a_2<TutorialViewModel> membersInjector,
      d.a.a_2<h> contextProvider,
      d.a.a_2<AppPreferences> appPreferencesProvider,
      d.a.a_2<EventTracker> eventTrackerProvider,
      d.a.a_2<Navigator> navigatorProvider,
      d.a.a_2<AppLoader> appLoaderProvider,
      d.a.a_2<WallkitSettings> wallkitSettingsProvider) {
    // These checks run only with assertions enabled. Without them a null provider is stored and
    // fails only when createViewModel calls it.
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
  public TutorialViewModel b() {
    return createViewModel();
  }

  public TutorialViewModel createViewModel() {
    // Providers are queried on every call. The argument order must match the TutorialViewModel
    // constructor, which takes the context first.
    TutorialViewModel instance = new TutorialViewModel(
        contextProvider.b(),
        appPreferencesProvider.b(),
        eventTrackerProvider.b(),
        navigatorProvider.b(),
        appLoaderProvider.b(),
        wallkitSettingsProvider.b());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.a(instance);
    return instance;
  }

  public static a.a.a_2<TutorialViewModel> create(
      a.a_2<TutorialViewModel> membersInjector,
      d.a.a_2<h> contextProvider,
      d.a.a_2<AppPreferences> appPreferencesProvider,
      d.a.a_2<EventTracker> eventTrackerProvider,
      d.a.a_2<Navigator> navigatorProvider,
      d.a.a_2<AppLoader> appLoaderProvider,
      d.a.a_2<WallkitSettings> wallkitSettingsProvider) {
    return new TutorialViewModelFactory(membersInjector, contextProvider, appPreferencesProvider, eventTrackerProvider, navigatorProvider, appLoaderProvider, wallkitSettingsProvider);
  }
}
