/*
 * Presenter for an app detail screen that loads one app, pairs it with a bookmark flag, writes
 * both into its model and then lets the user act on it. onStart() decides whether to load and, for
 * push sources, reports push timing once; loadFirstPage() builds an Rx chain that takes the app
 * from the argument or the push scheduler, optionally waits for its images, and hands each result
 * to bindState(). bindState() fills the model and registers a callback so later bookmark toggles
 * reach setBookmark(). The remaining public methods navigate elsewhere using the app held in the
 * model, so they need a completed load.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.support.v4.util.Pair;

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

import lib.mvvm.core.presenter.PresenterContext;
import mvp.binding.core.presenter.BasePresenter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

public class AppDetailPresenter
        extends BasePresenter<AppDetailArgument, AppDetailModel>
        implements ListStateModel, PushCloseListener, PushOpenListener {

    private final BookmarkRepository bookmarkService;
    private final EventTracker analytics;
    private final TimeCalculator clock;
    private final DailyPushManager pushScheduler;
    private final Navigator router;
    private final ImageLoader imageService;
    private final WallkitSettings settings;

    /**
     * Also exposed as getRefreshing(); it is handed to the load chain as its finish action only
     * when loadFirstPage() sets shift, and otherwise nothing here changes it.
     */
    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    protected AppDetailModel createModel() {
        return new AppDetailModel();
    }

    public AppDetailPresenter(PresenterContext context,
                              BookmarkRepository bookmarkService,
                              EventTracker analytics,
                              TimeCalculator clock,
                              DailyPushManager pushScheduler,
                              Navigator router,
                              ImageLoader imageService,
                              WallkitSettings settings) {
        super(context);

        this.bookmarkService = bookmarkService;
        this.analytics = analytics;
        this.clock = clock;
        this.pushScheduler = pushScheduler;
        this.router = router;
        this.imageService = imageService;
        this.settings = settings;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Returns early while the loading flag is set or the model is busy. A stale model
        // always falls through and reloads.
        if (((loading.get() || model.isBusy()) && !model.isStale()))
            return;

        // Push timing is reported once per model. The setVisible(true) call below stops a second
        // report on a later onStart() call.
        if (argument.getSource() == AppDetailSource.PUSH && !model.isVisible()) {
            TimeOfTheDay time = argument.getTimeOfTheDay();
            analytics.trackTiming("push", "open", time.toString(), time.minutesUntil(clock.currentTimeOfDay()));
            model.setVisible(true);
        }

        analytics.trackScreen(argument.getSource().getLabel());
        loadFirstPage();
    }

    /**
     * Called from bindState() after each delivered result, so the callback is registered only once
     * an app is bound.
     */
    private void bindModel() {
        android.databinding.Observable.OnPropertyChangedCallback callback = ObservableBindings.bindBoolean(this::setBookmark);
        model.addAppCallback(callback);
    }

    private void setBookmark(Boolean value) {
        // Needs bindState() to have run, or the model holds no app to unwrap.
        App app = model.getApp().get().getApp();

        bookmarkService.setBookmarked(app, value);

        // The repository is updated in both directions, but analytics sees only bookmarking, not
        // unbookmarking.
        if (value) {
            analytics.trackEvent("Bookmark", argument.getSource().getLabel());
            analytics.trackEvent("Bookmark App", app.getName());
        }
    }

    @Override
    public ObservableBoolean getRefreshing() {
        return loading;
    }

    @Override
    public ObservableBoolean getModelError() {
        return model.getError();
    }

    @Override
    public void loadFirstPage() {
        // Every source except DETAIL reads the flag from the bookmark repository; DETAIL uses
        // argument.isFromInstall(). The method is chosen here, before the title check: a DETAIL
        // source whose origin shows a title gets shift set to true later but keeps toBookmarkFlag.
        boolean shift = argument.getSource() != AppDetailSource.DETAIL;
        Func1<App, Observable<Boolean>> method = shift ? this::fetchBookmark : (App app) -> toBookmarkFlag(app);

        Observable<App> data;

        // DETAIL always uses the argument's app and never falls back to the push scheduler.
        if (argument.getSource() == AppDetailSource.DETAIL)
            data = Observable.just(argument.getApp());
        else {
            // Without an app in the argument, every app the scheduler emits is first recorded as
            // pushed and then marks the model's loaded time, before any bookmark lookup.
            if (argument.getApp() != null) data = Observable.just(argument.getApp());
            else
                data = pushScheduler.getAppsToPush()
                        .doOnNext(new Action1<App>() {
                            @Override
                            public void call(App app) {
                                schedulePush(app);
                            }
                        })
                        .doOnNext(new Action1<App>() {
                            @Override
                            public void call(App app) {
                                refresh(app);
                            }
                        });
        }

        // Origins that show a title delay delivery until both images arrive, and also turn the
        // loading flag on.
        if (argument.getOrigin().getShowsTitle()) {
            data = data.flatMap(this::loadImages);
            shift = true;
        }

        // With shift false, the finish action is a no-op, so the loading flag is left as it was.
        Action1<Boolean> finish = shift ? loading::set : Actions.empty();

        // Each emitted app becomes an (app, flag) pair for bindState(); any error only raises the
        // model's error flag.
        subscribe(finish,
                data.flatMap(app -> applyFilter(method, app)),
                this::bindState,
                this::onError);
    }

    /**
     * Ignores the app; the flag depends only on the argument.
     */
    final Observable<Boolean> toBookmarkFlag(App app) {
        return Observable.just(argument.isFromInstall());
    }

    private Observable<Boolean> fetchBookmark(App app) {
        return bookmarkService.isBookmarked(app.getName());
    }

    /**
     * Records the app by name.
     */
    final void schedulePush(App app) {
        pushScheduler.recordPush(app.getName());
    }

    /**
     * Ignores the app; it only refreshes the model's loaded time.
     */
    final void refresh(App app) {

        model.touchLoadedTime();
    }

    /**
     * Zip combiner that drops both bitmaps, since showBlurred() has already placed them.
     */
    static App pickApp(App app, Bitmap icon, Bitmap banner) {
        return app;
    }

    private static Pair<App, Boolean> pairWithBookmark(App app, Boolean bookmarked) {
        return Pair.create(app, bookmarked);
    }

    /**
     * Emits one pair for each flag the function emits, all carrying the same app.
     */
    private static Observable<Pair<App, Boolean>> applyFilter(Func1<App, Observable<Boolean>> fn, App app) {
        return fn.call(app)
                .map(flag -> pairWithBookmark(app, flag));
    }

    private void bindState(Pair<App, Boolean> state) {
        model.bindApp(state.first);
        // The flag sets whether the bookmark control is enabled, not whether it is checked.
        model.getApp().get().getBookmarked().setEnabled(state.second);
        bindModel();

        analytics.trackEvent(argument.getSource().getLabel() + " App", model.getApp().get().getName());
    }

    /**
     * The error is dropped; only the flag behind getModelError() is set.
     */
    private void onError(Throwable t) {
        model.getError().set(true);
    }

    /**
     * One screenshot bitmap fills the icon slot and, after blurring, the banner slot.
     */
    private void showBlurred(Bitmap bitmap) {
        model.getIconBitmap().set(bitmap);
        model.getBannerBitmap().set(imageService.blur(bitmap, 23));
    }

    // waits for both images and passes the app through
    private Observable<App> loadImages(App app) {
        // zip emits only after both loads have emitted, so if either completes empty the app never
        // reaches bindState(); the screenshot is shown the moment it arrives, without waiting for
        // the icon.
        return Observable.zip(
                imageService.loadAsync(app.getIconUrl()),
                imageService.loadAsync(app.getScreenshotUrl())
                        .doOnNext(this::showBlurred),
                (icon, banner) -> pickApp(app, icon, banner)
        );
    }

    /**
     * Reopens the current app as a push detail stamped with the current time of day; the three
     * openLayout methods differ only in the layout passed.
     */
    public void openLayout1() {
        router.openAppDetail(host, AppDetailArgument.ofPushWithApp(model.getApp().get().getApp(), clock.currentTimeOfDay(), DetailLayout.LAYOUT_1), null);
    }

    public void openLayout2() {
        router.openAppDetail(host, AppDetailArgument.ofPushWithApp(model.getApp().get().getApp(), clock.currentTimeOfDay(), DetailLayout.LAYOUT_2), null);
    }

    public void openLayout3() {
        router.openAppDetail(host, AppDetailArgument.ofPushWithApp(model.getApp().get().getApp(), clock.currentTimeOfDay(), DetailLayout.LAYOUT_3), null);
    }

    /**
     * Both tutorial openers differ only in the tutorial layout passed.
     */
    public void openTutorial1() {
        router.openTutorial(host, TutorialLayout.LAYOUT_1);
    }

    public void openTutorial2() {
        router.openTutorial(host, TutorialLayout.LAYOUT_2);
    }

    @Override
    public void onPushClosed() {

        // The origin's enum name is the analytics label.
        analytics.trackEventWithLabel("push", "close", argument.getOrigin().name());

        router.close(context);
    }

    @Override
    public void onPushOpened() {

        // All ad details come from the app currently bound in the model.
        App app = model.getApp().get().getApp();
        router.openAd(context, argument.getSource().getLabel(), argument.getOrigin().name(),
                app.getName(), app.getClickDestination(), app.getNativeAd(),
                app.getAdType());
    }

    /**
     * Uses the argument's action text when set, otherwise the install call-to-action from settings.
     */
    public String getActionText() {
        return argument.getActionText() != null ? argument.getActionText() : settings.getInstallCallToAction();
    }

    /**
     * Sets the short-description flag; nothing here sets it back to false.
     */
    public void markRead() {
        model.getDescriptionShort().set(true);
    }

    public String getPushTag() {
        // Non-push sources get null.
        return argument.getSource() == AppDetailSource.PUSH ? settings.getDailyTitle() : null;
    }

    public void openScreenshots(int index) {
        // Passes the argument's own action text, which may be null, not the settings fallback that
        // getActionText() applies.
        router.openScreenshots(host, new ScreenshotsArg(model.getApp().get().getApp(), index, argument.getActionText()));
    }
}
