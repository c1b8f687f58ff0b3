/*
 * Implements AppComponent by building a graph of Providers once, in the constructor, from the two
 * modules held by AppComponentBuilder. Each getter then calls get() on the matching provider.
 * Services wrapped in DoubleCheck are created on their first get() and reused for the component's
 * lifetime. The presenter and view-model providers are left unwrapped, so every getter call goes
 * back to their factories. The register methods instead fill fields of an object the caller
 * already owns.
 */
package com.zennono.appynews;

import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.MembersInjector;
import lib.mvvm.core.presenter.PresenterContext;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Presenter and view-model providers: this field and the next five get no DoubleCheck wrapper in
   * initialize(), so each get() reaches the factory again.
   */
  private Provider<com.dallero.wallkit.core.main.MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<com.dallero.wallkit.core.tutorial.TutorialViewModel> tutorialViewModelProvider;

  private Provider<com.dallero.wallkit.core.detail.AppDetailPresenter> appDetailPresenterProvider;

  private Provider<com.dallero.wallkit.core.detail.ScreenshotsPresenter> screenshotsPresenterProvider;

  private Provider<com.dallero.wallkit.core.settings.SettingsViewModel> settingsViewModelProvider;

  private Provider<com.dallero.wallkit.core.applist.AppListPresenter> appListPresenterProvider;

  /**
   * Members injectors for objects created outside the graph; registerAppListener and
   * registerEventService push dependencies into a caller-supplied instance.
   */
  private MembersInjector<com.dallero.wallkit.core.pushscheduler.AppListener> appListenerMembersInjector;

  private MembersInjector<com.dallero.wallkit.core.applistener.AppEventService> appEventServiceMembersInjector;

  /**
   * Every Provider-typed field from here on is assigned a DoubleCheck wrapper, so each hands out
   * one instance for the life of this component.
   */
  private Provider<PresenterContext> presenterContextProvider;

  private Provider<com.zennono.appynews.ui.shell.ShellNavigator> shellNavigatorProvider;

  private Provider<com.dallero.wallkit.core.Navigator> navigatorProvider;

  private Provider<com.dallero.wallkit.model.services.EventTracker> eventTrackerProvider;

  private Provider<com.dallero.wallkit.model.services.AppPreferences> appPreferencesProvider;

  private Provider<com.dallero.wallkit.core.WallkitSettings> wallkitSettingsProvider;

  private Provider<android.app.Application> applicationProvider;

  private Provider<com.dallero.wallkit.model.services.TimeCalculator> timeCalculatorProvider;

  private Provider<com.dallero.wallkit.model.services.AppLoader> appLoaderProvider;

  private Provider<com.dallero.wallkit.model.prefs.PrefStore> prefStoreProvider;

  private Provider<com.dallero.wallkit.core.pushscheduler.NotificationShower> notificationShowerProvider;

  private Provider<com.dallero.wallkit.core.pushscheduler.DailyPushManager> dailyPushManagerProvider;

  private Provider<com.dallero.wallkit.model.services.BookmarkRepository> bookmarkRepositoryProvider;

  private Provider<com.dallero.wallkit.ui.services.AlarmScheduler> alarmSchedulerProvider;

  private Provider<com.dallero.wallkit.ui.services.GlideImageLoader> glideImageLoaderProvider;

  private Provider<com.dallero.wallkit.model.services.ImageLoader> imageLoaderProvider;

  private Provider<com.dallero.wallkit.model.services.AlarmRegistry> alarmRegistryProvider;

  private Provider<com.dallero.wallkit.core.applistener.LastClickedAppStore> lastClickedAppStoreProvider;

  private Provider<com.dallero.wallkit.core.applistener.AppEventHandler> appEventHandlerProvider;

  /**
   * Used only to build shellNavigatorProvider in initialize().
   */
  private MembersInjector<com.zennono.appynews.ui.shell.ShellNavigator> shellNavigatorMembersInjector;

  private Provider<com.zennono.appynews.ui.DailyNotificationSettings> dailyNotificationSettingsProvider;

  private Provider<com.zennono.appynews.ui.shell.AppRepository> appRepositoryProvider;

  /**
   * Package-private and reached through AppComponentBuilder.build(), which has already checked
   * that both modules are set.
   */
  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder whose two setters must be called before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters because each create() call receives the current value of the fields it depends
   * on. A provider field read before its own assignment is still null, which would trip a factory
   * assert if assertions are enabled, or otherwise throw NullPointerException on the first get().
   * The factories in this package only capture the module here and call it inside get().
   */
  private void initialize(final AppComponentBuilder builder) {
    // eventTrackerProvider comes first because it takes no provider inputs and many later
    // factories take it.
    this.eventTrackerProvider = DoubleCheck.provider(MessageServiceFactory.create(builder.appModule));
    this.appPreferencesProvider = DoubleCheck.provider(ProvideTagManagerFactory.create(builder.appModule, eventTrackerProvider));
    this.prefStoreProvider = DoubleCheck.provider(com.dallero.wallkit.PreferencesFactory.create(builder.coreModule));
    // dailyNotificationSettings needs both appPreferences and prefStore, and it feeds
    // wallkitSettings on the next line, so these four assignments keep this order.
    this.dailyNotificationSettingsProvider = DoubleCheck.provider(com.zennono.appynews.ui.DailyNotificationSettingsFactory.create(appPreferencesProvider, prefStoreProvider));
    this.wallkitSettingsProvider = DoubleCheck.provider(CoreServiceFactory.create(builder.appModule, dailyNotificationSettingsProvider));
    // A chain of four: application feeds the Glide loader, ListServiceFactory combines that with
    // the core module into imageLoader, and PushReceiverFactory needs imageLoader for
    // notificationShower.
    this.applicationProvider = DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
    this.glideImageLoaderProvider = DoubleCheck.provider(com.dallero.wallkit.ui.services.ImageLoaderFactory.create(applicationProvider));
    this.imageLoaderProvider = DoubleCheck.provider(com.dallero.wallkit.ListServiceFactory.create(builder.coreModule, glideImageLoaderProvider));
    this.notificationShowerProvider = DoubleCheck.provider(PushReceiverFactory.create(builder.appModule, imageLoaderProvider));
    // Takes neither module, only the shared instance from TimeCalculatorProvider.getInstance(),
    // and is still wrapped in DoubleCheck.
    this.timeCalculatorProvider = DoubleCheck.provider(com.dallero.wallkit.model.services.TimeCalculatorProvider.getInstance());
    this.appLoaderProvider = DoubleCheck.provider(com.dallero.wallkit.RepositoryFactory.create(builder.coreModule));
    // Needs seven providers, all assigned above: wallkitSettingsProvider, notificationShowerProvider,
    // eventTrackerProvider, timeCalculatorProvider, appLoaderProvider, prefStoreProvider and
    // appPreferencesProvider.
    this.dailyPushManagerProvider = DoubleCheck.provider(PushSchedulerFactory.create(builder.appModule, wallkitSettingsProvider, notificationShowerProvider, eventTrackerProvider, timeCalculatorProvider, appLoaderProvider, prefStoreProvider, appPreferencesProvider));
    // appListenerMembersInjector and appEventServiceMembersInjector are not wrapped in a.a.d_2.a. The register
    // methods call a(client) on them directly.
    this.appListenerMembersInjector = com.dallero.wallkit.core.pushscheduler.AppListenerMembersInjector.create(wallkitSettingsProvider, timeCalculatorProvider, appPreferencesProvider);
    // Built here because both appEventHandler below and shellNavigatorMembersInjector later depend
    // on it.
    this.lastClickedAppStoreProvider = DoubleCheck.provider(com.dallero.wallkit.core.applistener.LastClickedAppStoreFactory.create(prefStoreProvider));
    this.appEventHandlerProvider = DoubleCheck.provider(com.dallero.wallkit.AppListenerFactory.create(builder.coreModule, lastClickedAppStoreProvider, eventTrackerProvider));
    // MembersInjectors.noOp() is Dagger's do-nothing injector, passed here and to the presenter
    // factories below as their first argument.
    this.appEventServiceMembersInjector = com.dallero.wallkit.core.applistener.AppEventServiceMembersInjector.create(MembersInjectors.noOp(), appEventHandlerProvider);
    this.presenterContextProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule));
    // bookmarkRepository is built from appRepository, which needs only the Application.
    this.appRepositoryProvider = DoubleCheck.provider(com.zennono.appynews.ui.shell.AppRepositoryProvider.create(applicationProvider));
    this.bookmarkRepositoryProvider = DoubleCheck.provider(ProvideAppServicesFactory.create(builder.appModule, appRepositoryProvider));
    // shellNavigatorMembersInjector must exist before shellNavigatorProvider, which in turn must exist before
    // navigatorProvider. The presenters below all take navigatorProvider.
    this.shellNavigatorMembersInjector = com.zennono.appynews.ui.shell.ShellNavigatorMembersInjector.create(eventTrackerProvider, lastClickedAppStoreProvider);
    this.shellNavigatorProvider = DoubleCheck.provider(com.zennono.appynews.ui.shell.NavigatorProvider.create(shellNavigatorMembersInjector));
    this.navigatorProvider = DoubleCheck.provider(AppCoreFactory.create(builder.appModule, shellNavigatorProvider));
    // Also needs bookmarkRepository and appLoader, both assigned above; it takes seven providers
    // in all.
    this.appListPresenterProvider = com.dallero.wallkit.core.applist.AppListViewModelFactory.create(MembersInjectors.noOp(), presenterContextProvider, appLoaderProvider, bookmarkRepositoryProvider, eventTrackerProvider, navigatorProvider, wallkitSettingsProvider, timeCalculatorProvider);
    // alarmScheduler and alarmRegistry must stay above the settings and main-activity presenters,
    // which both consume alarmRegistry.
    this.alarmSchedulerProvider = DoubleCheck.provider(com.dallero.wallkit.ui.services.AlarmSchedulerFactory.create(applicationProvider));
    this.alarmRegistryProvider = DoubleCheck.provider(com.dallero.wallkit.ViewServiceFactory.create(builder.coreModule, alarmSchedulerProvider));
    this.settingsViewModelProvider = com.dallero.wallkit.core.settings.SettingsViewModelFactory.create(MembersInjectors.noOp(), appPreferencesProvider, presenterContextProvider, dailyPushManagerProvider, wallkitSettingsProvider, alarmRegistryProvider, navigatorProvider, eventTrackerProvider);
    // The only presenter given imageLoader, which is the same instance notificationShower was
    // built with.
    this.appDetailPresenterProvider = com.dallero.wallkit.core.detail.AppDetailPresenterFactory.create(MembersInjectors.noOp(), presenterContextProvider, bookmarkRepositoryProvider, eventTrackerProvider, timeCalculatorProvider, dailyPushManagerProvider, navigatorProvider, imageLoaderProvider, wallkitSettingsProvider);
    this.screenshotsPresenterProvider = com.dallero.wallkit.core.detail.ScreenshotsPresenterFactory.create(MembersInjectors.noOp(), navigatorProvider);
    this.mainActivityPresenterProvider = com.dallero.wallkit.core.main.MainActivityPresenterFactory.create(MembersInjectors.noOp(), presenterContextProvider, alarmRegistryProvider, prefStoreProvider, navigatorProvider, wallkitSettingsProvider);
    this.tutorialViewModelProvider = com.dallero.wallkit.core.tutorial.TutorialViewModelFactory.create(MembersInjectors.noOp(), presenterContextProvider, appPreferencesProvider, eventTrackerProvider, navigatorProvider, appLoaderProvider, wallkitSettingsProvider);
  }

  /**
   * DoubleCheck-held, so every call returns the AppPreferences instance that is also passed into
   * the presenters.
   */
  @Override
  public com.dallero.wallkit.model.services.AppPreferences getPreferences() {
    return appPreferencesProvider.get();
  }

  /**
   * Returns the one DailyPushManager that SettingsViewModel and AppDetailPresenter also receive,
   * building it and its seven inputs on the first call.
   */
  @Override
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager getPushScheduler() {
    return dailyPushManagerProvider.get();
  }

  /**
   * Fills the injectable members of a caller-created AppListener from wallkitSettings,
   * timeCalculator and appPreferences.
   */
  @Override
  public void registerAppListener(com.dallero.wallkit.core.pushscheduler.AppListener client) {
    appListenerMembersInjector.injectMembers(client);
  }

  /**
   * Gives an AppEventService created outside the graph the shared appEventHandler.
   */
  @Override
  public void registerEventService(com.dallero.wallkit.core.applistener.AppEventService client) {
    appEventServiceMembersInjector.injectMembers(client);
  }

  /**
   * Each getter from here down returns whatever the unwrapped factory produces on that call;
   * nothing is cached in this component.
   */
  @Override
  public com.dallero.wallkit.core.applist.AppListPresenter getAppList() {
    return appListPresenterProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.settings.SettingsViewModel getSettings() {
    return settingsViewModelProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.detail.AppDetailPresenter getAppDetail() {
    return appDetailPresenterProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.detail.ScreenshotsPresenter getScreenshots() {
    return screenshotsPresenterProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.main.MainActivityPresenter getMainController() {
    return mainActivityPresenterProvider.get();
  }

  @Override
  public com.dallero.wallkit.core.tutorial.TutorialViewModel getTutorialController() {
    return tutorialViewModelProvider.get();
  }
}
