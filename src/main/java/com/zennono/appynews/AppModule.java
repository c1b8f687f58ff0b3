package com.zennono.appynews;

import android.app.Application;

import com.zennono.appynews.ui.DailyNotificationSettings;
import com.zennono.appynews.ui.ErrorHandler;
import com.zennono.appynews.ui.shell.AppRepository;
import com.zennono.appynews.ui.shell.ShellNavigator;
import com.zennono.appynews.ui.detail.DetailFragment;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.core.pushscheduler.NotificationShower;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.AppPreferences;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TimeCalculator;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.ui.services.AnalyticsTracker;
import com.dallero.wallkit.ui.services.NotificationPresenter;
import com.dallero.wallkit.ui.services.RemoteConfig;

import lib.mvvm.core.presenter.PresenterContext;

/**
 * Supplies the app-specific bindings. The generated factories call these methods and throw if one
 * returns null.
 */
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns a new ErrorHandler on each call.
     */
    PresenterContext providePresenterContext() {
        return new ErrorHandler();
    }

    Application provideApplication() {
        return application;
    }

    EventTracker provideGlobalTracker() {
        // The tracker is configured from R.xml.global_tracker.
        return new AnalyticsTracker(application, false, R.xml.global_tracker);
    }

    AppPreferences provideTagManager(EventTracker eventTracker) {
        // Built with the bundled R.raw.tag_config_default resource and the given tracker.
        return new RemoteConfig(application, eventTracker, "GTM-XXXXXXX", R.raw.tag_config_default, false);
    }

    NotificationShower providePushNotifications(ImageLoader imageLoader) {
        // Notifications open DetailFragment and use the icon, drawable and layout resources listed
        // here.
        return new NotificationPresenter(application, imageLoader, DetailFragment.class,
                R.mipmap.icon, R.drawable.notification, R.drawable.icona_push, R.layout.notification, R.id.notification_bottom,
                -1, -1, -1, -1);
    }

    // Interfaces
    Navigator provideNavigator(ShellNavigator navigator) {
        // Binds the interface directly to the injected instance, with no wrapping.
        return navigator;
    }

    // Interfaces
    WallkitSettings provideSettings(DailyNotificationSettings settings) {
        // Binds the interface directly to the injected instance, with no wrapping.
        return settings;
    }

    DailyPushManager provideDailyPushManager(WallkitSettings settings,
                                             NotificationShower notificationShower,
                                             EventTracker eventTracker,
                                             TimeCalculator timeCalculator,
                                             AppLoader appLoader,
                                             PrefStore prefStore,
                                             AppPreferences appPreferences) {
        // Every dependency is passed through unchanged, together with the fixed "3" argument.
        return new DailyPushManager(settings, notificationShower, eventTracker, timeCalculator, appLoader,
                prefStore, appPreferences, "3");
    }

    BookmarkRepository provideBookmarkRepository(AppRepository appRepository) {
        // The same AppRepository instance serves as the BookmarkRepository.
        return appRepository;
    }
}
