package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TimeCalculator;

/**
 * Each b() call builds a new presenter, fetching every dependency from its provider at that
 * moment.
 */
public final class AppDetailPresenterFactory implements a.a.a_2<AppDetailPresenter> {
    private final a.a_2<AppDetailPresenter> membersInjector;
    private final d.a.a_2<c.a.a.b.h> context;
    private final d.a.a_2<BookmarkRepository> bookmarkService;
    private final d.a.a_2<EventTracker> analytics;
    private final d.a.a_2<TimeCalculator> appService;
    private final d.a.a_2<DailyPushManager> pushScheduler;
    private final d.a.a_2<Navigator> router;
    private final d.a.a_2<ImageLoader> imageService;
    private final d.a.a_2<WallkitSettings> settings;

    public AppDetailPresenterFactory(a.a_2<AppDetailPresenter> membersInjector, d.a.a_2<c.a.a.b.h> context, d.a.a_2<BookmarkRepository> bookmarkService, d.a.a_2<EventTracker> analytics, d.a.a_2<TimeCalculator> appService, d.a.a_2<DailyPushManager> pushScheduler, d.a.a_2<Navigator> router, d.a.a_2<ImageLoader> imageService, d.a.a_2<WallkitSettings> settings)  {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // accepted here and fails later, in b().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert context != null;
        this.context = context;
        assert bookmarkService != null;
        this.bookmarkService = bookmarkService;
        assert analytics != null;
        this.analytics = analytics;
        assert appService != null;
        this.appService = appService;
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
    public AppDetailPresenter  b() {
        // Constructor arguments come first and members injection runs afterwards, so the
        // constructor cannot rely on member-injected fields.
        AppDetailPresenter appDetailPresenter = new AppDetailPresenter(context.b(), bookmarkService.b(), analytics.b(), appService.b(), pushScheduler.b(), router.b(), imageService.b(), settings.b());
        membersInjector.a(appDetailPresenter);
        return appDetailPresenter;
    }

    /**
     * Same as calling the constructor; no caching.
     */
    public static a.a.a_2<AppDetailPresenter> create(a.a_2<AppDetailPresenter> membersInjector, d.a.a_2<c.a.a.b.h> context, d.a.a_2<BookmarkRepository> bookmarkService, d.a.a_2<EventTracker> analytics, d.a.a_2<TimeCalculator> appService, d.a.a_2<DailyPushManager> pushScheduler, d.a.a_2<Navigator> router, d.a.a_2<ImageLoader> imageService, d.a.a_2<WallkitSettings> settings) {
        return new AppDetailPresenterFactory(membersInjector, context, bookmarkService, analytics, appService, pushScheduler, router, imageService, settings);
    }
}
