package com.zennono.appynews;

/**
 * Implements AppComponent by building every provider once, in initialize, and reading them back in
 * the getters. The constructor is package-private; builder() is the public way in.
 */
public final class DaggerAppComponent implements AppComponent {
  private d.a.a_2<com.dallero.wallkit.core.main.MainActivityPresenter> mainProvider;

  private d.a.a_2<com.dallero.wallkit.core.tutorial.TutorialViewModel> tutorialProvider;

  private d.a.a_2<com.dallero.wallkit.core.detail.AppDetailPresenter> detailProvider;

  private d.a.a_2<com.dallero.wallkit.core.detail.ScreenshotsPresenter> detailAppProvider;

  private d.a.a_2<com.dallero.wallkit.core.settings.SettingsViewModel> settingsProvider;

  private d.a.a_2<com.dallero.wallkit.core.applist.AppListPresenter> appListProvider;

  private a.a_2<com.dallero.wallkit.core.pushscheduler.AppListener> appListenerProvider;

  private a.a_2<com.dallero.wallkit.core.applistener.AppEventService> appEventServiceProvider;

  private d.a.a_2<c.a.a.b.h> handlerProvider;

  private d.a.a_2<com.zennono.appynews.ui.shell.ShellNavigator> presenterImplProvider;

  private d.a.a_2<com.dallero.wallkit.core.Navigator> coreProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.EventTracker> messageServiceProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.AppPreferences> dataServiceProvider;

  private d.a.a_2<com.dallero.wallkit.core.WallkitSettings> coreServiceProvider;

  private d.a.a_2<android.app.Application> applicationProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.TimeCalculator> preferencesProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.AppLoader> eventServiceProvider;

  private d.a.a_2<com.dallero.wallkit.model.prefs.PrefStore> appRepositoryProvider;

  private d.a.a_2<com.dallero.wallkit.core.pushscheduler.NotificationShower> pushReceiverProvider;

  private d.a.a_2<com.dallero.wallkit.core.pushscheduler.DailyPushManager> pushSchedulerProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.BookmarkRepository> messageProvider;

  private d.a.a_2<com.dallero.wallkit.ui.services.AlarmScheduler> adapterProvider;

  private d.a.a_2<com.dallero.wallkit.ui.services.GlideImageLoader> viewModelProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.ImageLoader> viewModelFactoryProvider;

  private d.a.a_2<com.dallero.wallkit.model.services.AlarmRegistry> moduleProvider;

  private d.a.a_2<com.dallero.wallkit.core.applistener.LastClickedAppStore> listenerProvider;

  private d.a.a_2<com.dallero.wallkit.core.applistener.AppEventHandler> eventListenerProvider;

  private a.a_2<com.zennono.appynews.ui.shell.ShellNavigator> presenterProvider;

  private d.a.a_2<com.zennono.appynews.ui.DailyNotificationSettings> uiProvider;

  private d.a.a_2<com.zennono.appynews.ui.shell.AppRepository> navigatorProvider;

  DaggerAppComponent(AppComponentBuilder builder) {
    // With assertions disabled this check is skipped, and a null builder fails inside initialize
    // on its first field read.
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters here. Each factory receives the provider fields as they stand at the moment it
   * is created, so a field must be assigned before any line that passes it on. Moving a line above
   * its dependencies hands in a null, which, with assertions off, surfaces only at the first
   * get().
   */
  private void initialize(final AppComponentBuilder builder) {
    // messageServiceProvider comes first because it takes no provider inputs and many later
    // factories take it.
    this.messageServiceProvider = a.a.d_2.a(MessageServiceFactory.create(builder.appModule));
    this.dataServiceProvider = a.a.d_2.a(ProvideTagManagerFactory.create(builder.appModule, messageServiceProvider));
    this.appRepositoryProvider = a.a.d_2.a(com.dallero.wallkit.PreferencesFactory.create(builder.coreModule));
    this.uiProvider = a.a.d_2.a(com.zennono.appynews.ui.DailyNotificationSettingsFactory.create(dataServiceProvider, appRepositoryProvider));
    this.coreServiceProvider = a.a.d_2.a(CoreServiceFactory.create(builder.appModule, uiProvider));
    this.applicationProvider = a.a.d_2.a(ProvideApplicationFactory.create(builder.appModule));
    this.viewModelProvider = a.a.d_2.a(com.dallero.wallkit.ui.services.ImageLoaderFactory.create(applicationProvider));
    this.viewModelFactoryProvider = a.a.d_2.a(com.dallero.wallkit.ListServiceFactory.create(builder.coreModule, viewModelProvider));
    this.pushReceiverProvider = a.a.d_2.a(PushReceiverFactory.create(builder.appModule, viewModelFactoryProvider));
    this.preferencesProvider = a.a.d_2.a(com.dallero.wallkit.model.services.TimeCalculatorProvider.getInstance());
    this.eventServiceProvider = a.a.d_2.a(com.dallero.wallkit.RepositoryFactory.create(builder.coreModule));
    // Needs seven providers, all assigned above: coreServiceProvider, pushReceiverProvider,
    // messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider and
    // dataServiceProvider.
    this.pushSchedulerProvider = a.a.d_2.a(PushSchedulerFactory.create(builder.appModule, coreServiceProvider, pushReceiverProvider, messageServiceProvider, preferencesProvider, eventServiceProvider, appRepositoryProvider, dataServiceProvider));
    // appListenerProvider and appEventServiceProvider are not wrapped in a.a.d_2.a. The register
    // methods call a(client) on them directly.
    this.appListenerProvider = com.dallero.wallkit.core.pushscheduler.AppListenerMembersInjector.create(coreServiceProvider, preferencesProvider, dataServiceProvider);
    this.listenerProvider = a.a.d_2.a(com.dallero.wallkit.core.applistener.LastClickedAppStoreFactory.create(appRepositoryProvider));
    this.eventListenerProvider = a.a.d_2.a(com.dallero.wallkit.AppListenerFactory.create(builder.coreModule, listenerProvider, messageServiceProvider));
    this.appEventServiceProvider = com.dallero.wallkit.core.applistener.AppEventServiceMembersInjector.create(a.a.b_2.a(), eventListenerProvider);
    this.handlerProvider = a.a.d_2.a(HandlerFactory.create(builder.appModule));
    this.navigatorProvider = a.a.d_2.a(com.zennono.appynews.ui.shell.AppRepositoryProvider.create(applicationProvider));
    this.messageProvider = a.a.d_2.a(ProvideAppServicesFactory.create(builder.appModule, navigatorProvider));
    // presenterProvider must exist before presenterImplProvider, which in turn must exist before
    // coreProvider. The presenters below all take coreProvider.
    this.presenterProvider = com.zennono.appynews.ui.shell.ShellNavigatorMembersInjector.create(messageServiceProvider, listenerProvider);
    this.presenterImplProvider = a.a.d_2.a(com.zennono.appynews.ui.shell.NavigatorProvider.create(presenterProvider));
    this.coreProvider = a.a.d_2.a(AppCoreFactory.create(builder.appModule, presenterImplProvider));
    // The presenter providers are assigned last because each one depends on providers built above.
    this.appListProvider = com.dallero.wallkit.core.applist.AppListViewModelFactory.create(a.a.b_2.a(), handlerProvider, eventServiceProvider, messageProvider, messageServiceProvider, coreProvider, coreServiceProvider, preferencesProvider);
    this.adapterProvider = a.a.d_2.a(com.dallero.wallkit.ui.services.AlarmSchedulerFactory.create(applicationProvider));
    this.moduleProvider = a.a.d_2.a(com.dallero.wallkit.ViewServiceFactory.create(builder.coreModule, adapterProvider));
    this.settingsProvider = com.dallero.wallkit.core.settings.SettingsViewModelFactory.create(a.a.b_2.a(), dataServiceProvider, handlerProvider, pushSchedulerProvider, coreServiceProvider, moduleProvider, coreProvider, messageServiceProvider);
    this.detailProvider = com.dallero.wallkit.core.detail.AppDetailPresenterFactory.create(a.a.b_2.a(), handlerProvider, messageProvider, messageServiceProvider, preferencesProvider, pushSchedulerProvider, coreProvider, viewModelFactoryProvider, coreServiceProvider);
    this.detailAppProvider = com.dallero.wallkit.core.detail.ScreenshotsPresenterFactory.create(a.a.b_2.a(), coreProvider);
    this.mainProvider = com.dallero.wallkit.core.main.MainActivityPresenterFactory.create(a.a.b_2.a(), handlerProvider, moduleProvider, appRepositoryProvider, coreProvider, coreServiceProvider);
    this.tutorialProvider = com.dallero.wallkit.core.tutorial.TutorialViewModelFactory.create(a.a.b_2.a(), handlerProvider, dataServiceProvider, messageServiceProvider, coreProvider, eventServiceProvider, coreServiceProvider);
  }

  @Override
  public com.dallero.wallkit.model.services.AppPreferences getServices() {
    return dataServiceProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.pushscheduler.DailyPushManager getPushScheduler() {
    return pushSchedulerProvider.b();
  }

  @Override
  public void registerAppListener(com.dallero.wallkit.core.pushscheduler.AppListener client) {
    appListenerProvider.a(client);
  }

  @Override
  public void registerEventService(com.dallero.wallkit.core.applistener.AppEventService client) {
    appEventServiceProvider.a(client);
  }

  @Override
  public com.dallero.wallkit.core.applist.AppListPresenter getAppList() {
    return appListProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.settings.SettingsViewModel getSettings() {
    return settingsProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.detail.AppDetailPresenter getAppDetail() {
    return detailProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.detail.ScreenshotsPresenter getDetailRepository() {
    return detailAppProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.main.MainActivityPresenter getMainController() {
    return mainProvider.b();
  }

  @Override
  public com.dallero.wallkit.core.tutorial.TutorialViewModel getTutorialController() {
    return tutorialProvider.b();
  }
}
