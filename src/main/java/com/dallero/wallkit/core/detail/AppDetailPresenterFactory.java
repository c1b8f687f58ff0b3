/*
 * Builds AppDetailPresenter objects for dependency injection. get() passes one instance from each
 * provider to the presenter's constructor, then runs the members injector on the new object, so
 * injected members are filled only after construction finishes. create() is the static entry point
 * that wires the providers into a factory.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TimeCalculator;

import dagger.internal.Factory;
import dagger.MembersInjector;
import lib.mvvm.core.presenter.PresenterContext;

import javax.inject.Provider;

/**
 * Each get() call builds a new presenter, fetching every dependency from its provider at that
 * moment.
 */
public final class AppDetailPresenterFactory implements Factory<AppDetailPresenter> {
    /**
     * Applied after the constructor returns, so anything it injects is not yet set while the
     * constructor runs.
     */
    private final MembersInjector<AppDetailPresenter> membersInjector;
    private final Provider<PresenterContext> context;
    private final Provider<BookmarkRepository> bookmarkService;
    private final Provider<EventTracker> analytics;
    private final Provider<TimeCalculator> clock;
    private final Provider<DailyPushManager> pushScheduler;
    private final Provider<Navigator> router;
    private final Provider<ImageLoader> imageService;
    private final Provider<WallkitSettings> settings;

    public AppDetailPresenterFactory(MembersInjector<AppDetailPresenter> membersInjector, Provider<PresenterContext> context, Provider<BookmarkRepository> bookmarkService, Provider<EventTracker> analytics, Provider<TimeCalculator> clock, Provider<DailyPushManager> pushScheduler, Provider<Navigator> router, Provider<ImageLoader> imageService, Provider<WallkitSettings> settings)  {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // accepted here and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert context != null;
        this.context = context;
        assert bookmarkService != null;
        this.bookmarkService = bookmarkService;
        assert analytics != null;
        this.analytics = analytics;
        assert clock != null;
        this.clock = clock;
        assert pushScheduler != null;
        this.pushScheduler = pushScheduler;
        assert router != null;
        this.router = router;
        assert imageService != null;
        this.imageService = imageService;
        assert settings != null;
        this.settings = settings;
    }

    @Override
    public AppDetailPresenter get() {
        // Each provider is queried on every call, so whether presenters share a dependency depends
        // on that provider's own scoping.
        AppDetailPresenter appDetailPresenter = new AppDetailPresenter(context.get(), bookmarkService.get(), analytics.get(), clock.get(), pushScheduler.get(), router.get(), imageService.get(), settings.get());
        // Must follow construction; the injector needs an existing instance to fill.
        membersInjector.injectMembers(appDetailPresenter);
        return appDetailPresenter;
    }

    /**
     * Only wraps the providers; nothing is fetched until get() is called.
     */
    public static Factory<AppDetailPresenter> create(MembersInjector<AppDetailPresenter> membersInjector, Provider<PresenterContext> context, Provider<BookmarkRepository> bookmarkService, Provider<EventTracker> analytics, Provider<TimeCalculator> clock, Provider<DailyPushManager> pushScheduler, Provider<Navigator> router, Provider<ImageLoader> imageService, Provider<WallkitSettings> settings) {
        return new AppDetailPresenterFactory(membersInjector, context, bookmarkService, analytics, clock, pushScheduler, router, imageService, settings);
    }
}
