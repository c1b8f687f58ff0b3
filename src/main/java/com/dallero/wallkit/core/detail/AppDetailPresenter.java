package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.g.n;

import com.dallero.recyclerbinding.ListStateModel;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TimeCalculator;
import com.dallero.wallkit.model.services.TimeOfTheDay;

import c.a.a.b.g_2;
import c.a.a.b.h;
import f.a_2;
import f.c.b_2;
import f.c.c_2;
import f.c.f_2;

/**
 * Presenter for the app detail screen. It decides where the app comes from (the argument or the
 * push scheduler) and whether the bookmark flag is read from the repository or taken from the
 * argument.
 */
public class AppDetailPresenter
        extends g_2
        implements ListStateModel, PushCloseListener, PushOpenListener {

    private final BookmarkRepository bookmarkService;
    private final EventTracker analytics;
    private final TimeCalculator appService;
    private final DailyPushManager pushScheduler;
    private final Navigator router;
    private final ImageLoader imageService;
    private final WallkitSettings settings;

    public ObservableBoolean bookmarked = new ObservableBoolean();

    @Override
    protected Parcelable p() {
        return new AppDetailModel();
    }

    public AppDetailPresenter(h context,
                              BookmarkRepository bookmarkService,
                              EventTracker analytics,
                              TimeCalculator appService,
                              DailyPushManager pushScheduler,
                              Navigator router,
                              ImageLoader imageService,
                              WallkitSettings settings) {
        super(context);

        this.bookmarkService = bookmarkService;
        this.analytics = analytics;
        this.appService = appService;
        this.pushScheduler = pushScheduler;
        this.router = router;
        this.imageService = imageService;
        this.settings = settings;
    }

    @Override
    public void i() {
        super.i();

        // Returns early while the bookmarked flag is set or the model is busy. A stale model
        // always falls through and reloads.
        if (((bookmarked.b() || ((AppDetailModel) e).isBusy()) && !((AppDetailModel) e).isStale()))
            return;

        // Push timing is reported once per model. The setVisible(true) call below stops a second
        // report on a later i() call.
        if (((AppDetailArgument) f_3).getSource() == AppDetailSource.PUSH && !((AppDetailModel) e).isVisible()) {
            TimeOfTheDay time = ((AppDetailArgument) f_3).getTimeOfTheDay();
            analytics.trackTiming("push", "open", time.toString(), time.minutesUntil(appService.currentTimeOfDay()));
            ((AppDetailModel) e).setVisible(true);
        }

        analytics.trackScreen(((AppDetailArgument) f_3).getSource().getLabel());
        loadFirstPage();
    }

    private void bindModel() {
        android.databinding.k bookmarked = ObservableBindings.bindBoolean(this::setBookmark);
        ((AppDetailModel) e).addAppCallback(bookmarked);
    }

    /**
     * Both true and false are written to the repository, but only setting a bookmark is tracked.
     */
    private void setBookmark(Boolean value) {
        App app = ((AppDetailModel) e).getApp().b().getApp();

        bookmarkService.setBookmarked(app, value);

        if (value) {
            analytics.trackEvent("Bookmark", ((AppDetailArgument) f_3).getSource().getLabel());
            analytics.trackEvent("Bookmark App", app.getName());
        }
    }

    @Override
    public ObservableBoolean getRefreshing() {
        return bookmarked;
    }

    @Override
    public ObservableBoolean getModelRefreshing() {
        return ((AppDetailModel) e).getLoading();
    }

    @Override
    public void loadFirstPage() {
        // Only DETAIL takes the bookmark flag from the argument's isFromInstall. All other sources
        // ask the repository.
        boolean shift = ((AppDetailArgument) f_3).getSource() != AppDetailSource.DETAIL;
        f_2<App, a_2<Boolean>> method = shift ? this::fetchBookmark : (App app) -> toBookmarkFlag(app);

        a_2<App> data;

        // DETAIL always uses the argument's app. Other sources use it when it is non-null.
        // Otherwise they use the push scheduler's app, which records the push and touches the
        // loaded time.
        if (((AppDetailArgument) f_3).getSource() == AppDetailSource.DETAIL)
            data = a_2.b(((AppDetailArgument) f_3).getApp());
        else {
            if (((AppDetailArgument) f_3).getApp() != null) data = a_2.b(((AppDetailArgument) f_3).getApp());
            else
                data = pushScheduler.getPushApp()
                        .b(new b_2<App>() {
                            @Override
                            public void a(App app) {
                                schedulePush(app);
                            }
                        })
                        .b(new b_2<App>() {
                            @Override
                            public void a(App app) {
                                refresh(app);
                            }
                        });
        }

        // The method was already chosen above, so forcing shift here changes only the finish
        // callback, not how the bookmark flag is read.
        if (((AppDetailArgument) f_3).getOrigin().getShowsTitle()) {
            data = data.c(this::loadImages);
            shift = true;
        }

        b_2<Boolean> finish = shift ? bookmarked::a : c_2.a();

        // Each emitted app reaches bindState paired with its bookmark flag.
        a(finish,
                data.c(app -> applyFilter(method, app)),
                this::bindState,
                this::onError);
    }

    /**
     * The app is ignored; the flag depends only on the argument.
     */
    final a_2<Boolean> toBookmarkFlag(App app) {
        return a_2.b(((AppDetailArgument) f_3).isFromInstall());
    }

    private a_2<Boolean> fetchBookmark(App app) {
        return bookmarkService.isBookmarked(app.getName());
    }

    final void schedulePush(App app) {
        pushScheduler.recordPush(app.getName());
    }

    final void refresh(App app) {

        ((AppDetailModel) e).touchLoadedTime();
    }

    /**
     * The bitmaps are taken only to fit the combiner; the app passes through unchanged.
     */
    static App pickApp(App fst, Bitmap icon, Bitmap banner) {
        return fst;
    }

    private static n<App, Boolean> pairWithBookmark(App app, Boolean b) {
        return n.a(app, b);
    }

    private static a_2<n<App, Boolean>> applyFilter(f_2<App, a_2<Boolean>> fn, App app) {
        return fn.a(app)
                .e(flag -> pairWithBookmark(app, flag));
    }

    /**
     * The app and its initial flag are set before bindModel registers the callback that writes
     * bookmarks back to the repository.
     */
    private void bindState(n<App, Boolean> x) {
        ((AppDetailModel) e).bindApp(x.a);
        ((AppDetailModel) e).getApp().b().getBookmarked().a(x.b);
        bindModel();

        analytics.trackEvent(((AppDetailArgument) f_3).getSource().getLabel() + " App", ((AppDetailModel) e).getApp().b().getName());
    }

    private void onError(Throwable t) {
        ((AppDetailModel) e).getLoading().a(true);
    }

    /**
     * One screenshot bitmap fills the icon slot and, after resizing, the banner slot.
     */
    private void showBlurred(Bitmap bm) {
        ((AppDetailModel) e).getIconBitmap().a(bm);
        ((AppDetailModel) e).getBannerBitmap().a(imageService.resize(bm, 23));
    }

    // waits for both images and passes the app through
    private a_2<App> loadImages(App app) {
        return a_2.a(
                imageService.loadAsync(app.getPackageName()),
                imageService.loadAsync(app.getScreenshotUrl())
                        .b(this::showBlurred),
                (icon, banner) -> pickApp(app, icon, banner)
        );
    }

    /**
     * The three layout openers differ only in layout. Each reopens the detail screen as a push for
     * the current app at the current time of day.
     */
    public void openLayout1() {
        router.openAppDetail(g, AppDetailArgument.ofPushWithApp(((AppDetailModel) e).getApp().b().getApp(), appService.currentTimeOfDay(), DetailLayout.LAYOUT_1), null);
    }

    public void openLayout2() {
        router.openAppDetail(g, AppDetailArgument.ofPushWithApp(((AppDetailModel) e).getApp().b().getApp(), appService.currentTimeOfDay(), DetailLayout.LAYOUT_2), null);
    }

    public void openLayout3() {
        router.openAppDetail(g, AppDetailArgument.ofPushWithApp(((AppDetailModel) e).getApp().b().getApp(), appService.currentTimeOfDay(), DetailLayout.LAYOUT_3), null);
    }

    public void openTutorial1() {
        router.openTutorial(g, TutorialLayout.LAYOUT_1);
    }

    public void openTutorial2() {
        router.openTutorial(g, TutorialLayout.LAYOUT_2);
    }

    @Override
    public void onPushClosed() {

        // Tracks the close with the origin name before navigating.
        analytics.trackEventWithLabel("push", "close", ((AppDetailArgument) f_3).getOrigin().name());

        router.start(h_3);
    }

    @Override
    public void onPushOpened() {

        App app = ((AppDetailModel) e).getApp().b().getApp();
        router.openAd(h_3, ((AppDetailArgument) f_3).getSource().getLabel(), ((AppDetailArgument) f_3).getOrigin().name(),
                app.getName(), app.getSize(), app.getNativeAd(),
                app.getAdType());
    }

    /**
     * Uses the argument's package name when set, otherwise the wallpaper path from settings.
     */
    public String getReferrer() {
        return ((AppDetailArgument) f_3).getPackageName() != null ? ((AppDetailArgument) f_3).getPackageName() : settings.getWallpaperPath();
    }

    public void markRead() {
        ((AppDetailModel) e).getDescriptionShort().a(true);
    }

    /**
     * Non-null only for the PUSH source.
     */
    public String getPushTag() {
        return ((AppDetailArgument) f_3).getSource() == AppDetailSource.PUSH ? settings.getLocale() : null;
    }

    /**
     * The index is passed on unchecked.
     */
    public void openScreenshots(int index) {
        router.openScreenshots(g, new ScreenshotsArg(((AppDetailModel) e).getApp().b().getApp(), index, ((AppDetailArgument) f_3).getPackageName()));
    }
}
