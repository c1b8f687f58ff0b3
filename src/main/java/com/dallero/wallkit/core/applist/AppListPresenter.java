/*
 * Drives an app list screen. It decides whether to load, fetches either the bookmarked apps or a
 * category's apps, stores them in the model with a timestamp, and keeps each row's bookmark flag
 * in step with the bookmark store. Small helper classes wrap the package-private and static
 * methods as Rx or stream callbacks, and load failures reach handleError through ErrorAction.
 * Toggling a row's flag reaches saveBookmark through the listener that bindBookmarkListener
 * attaches. onReturn detaches those listeners, re-reads the bookmarks, and attaches the listeners
 * again.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.dallero.recyclerbinding.ListViewModel;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.model.services.TimeCalculator;

import java.util.List;

import com.stream.lite.Collectors;
import com.stream.lite.Stream;
import lib.mvvm.core.presenter.PresenterContext;
import rx.Observable;
import rx.functions.Actions;

public class AppListPresenter extends ListViewModel<AppListArgument, AppListModel> {
    protected final Navigator navigator;

    private final AppLoader appRepository;
    private final BookmarkRepository bookmarkRepository;
    private final EventTracker analytics;
    private final WallkitSettings settings;
    private final TimeCalculator refreshPolicy;
    /**
     * Cached from settings on the first getActionText call; null means it has not been fetched
     * yet.
     */
    private String actionText;

    public AppListPresenter(PresenterContext context, AppLoader appRepository, BookmarkRepository bookmarkRepository, EventTracker analytics,
                            Navigator navigator, WallkitSettings settings, TimeCalculator refreshPolicy) {
        super(context);
        this.appRepository = appRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.settings = settings;
        this.refreshPolicy = refreshPolicy;
    }

    @Override
    protected AppListModel createModel() {
        return new AppListModel();
    }

    /**
     * Loads when the base class asks for it, always for bookmark lists, or when the last shown
     * list is older than settings.getListRefreshHours() hours.
     */
    @Override
    protected boolean shouldInitialLoad() {
        // The || operators short-circuit, so the refresh policy is consulted only when the base
        // class and the bookmark flag both decline to load.
        return super.shouldInitialLoad()
                || argument.isBookmarksOnly()
                || refreshPolicy.isOlderThanHours(model.getTimestamp(), settings.getListRefreshHours());
    }

    @Override
    protected void onInitialLoad() {
        analytics.trackScreen(argument.getScreenName());
    }

    /**
     * The source is either the bookmark store, with each entry flagged by ListSaveAction, or the
     * category's apps from appRepository. It is zipped with settings.getRefreshRequest().
     */
    @Override
    protected void load(final ObservableBoolean refreshing, int offset) {
        // Category lists are sorted and then flat-mapped through the filter. zip emits one
        // combined value only after each source has emitted, pairing emissions one by one.
        Observable<List<BookmarkableApp>> apps = Observable.zip(
                argument.isBookmarksOnly()
                        ? bookmarkRepository.getBookmarkedApps().doOnNext(ListSaveAction.getInstance())
                        : appRepository.loadApps(argument.getCategory()).map(AppListSortFunction.getInstance()).flatMap(AppListFilterFunction.create(this)),
                settings.getRefreshRequest(),
                AppListClearAction.getInstance());

        // transformApps runs before the per-list refresh hook, so the hook sees any change a
        // subclass makes. Failures reach handleError through ErrorAction.
        subscribe(SetBooleanAction.create(refreshing), transformApps(apps).doOnNext(AppListRefreshAction.create(this)),
                AppListLoadAction.create(this), ErrorAction.wrap(this));
    }

    /**
     * Hook for subclasses to reshape the list stream; this base version returns it unchanged.
     */
    protected Observable<List<BookmarkableApp>> transformApps(Observable<List<BookmarkableApp>> apps) {
        return apps;
    }

    @Override
    protected void onReturn() {
        super.onReturn();

        // Listeners are detached before the bookmark state is re-read, and onListLoaded attaches
        // them again after marking, so flag updates from the store are applied while no listener
        // is attached.
        Stream.from(model.getItems()).forEach(ResetAppAction.getInstance());

        // first() takes one list of bookmarked names for the current items, and ListResultAction
        // passes it to onListLoaded.
        subscribe(fetchPackageNames(model.getItems()).first(),
                ListResultAction.wrap(this), Actions.empty());
    }

    final void onListLoaded(List<String> bookmarks) {
        // markBookmark updates each row in place and returns the same object, so the list returned
        // here can be discarded.
        markBookmarks(model.getItems(), bookmarks);
        Stream.from(model.getItems()).forEach(AppBookmarkAction.wrap(this));
    }

    static void markAsBookmarked(BookmarkableApp app) {
        app.getBookmarked().setEnabled(true);
    }

    static void markAllBookmarked(List apps) {
        // ListSaveAction runs this on every list from the bookmark store, so each app there is
        // flagged true.
        Stream.from(apps).forEach(MarkBookmarkedAction.getInstance());
    }

    static List toBookmarkableApps(List apps) {
        // Each App is wrapped in a new BookmarkableApp; the raw List result holds those wrappers.
        return (List) Stream.from(apps).map(BookmarkableAppMapper.getInstance()).collect(Collectors.toList());
    }

    /**
     * Combiner shape for zip: the refresh emission only paces the result, and the app list passes
     * through unchanged.
     */
    static List combineWithRefresh(List apps, Void refresh) {
        return apps;
    }

    /**
     * Skipped for bookmark lists and for empty lists; otherwise only the first app goes to
     * appRepository.reportImpression.
     */
    private void reportFirstImpression(List<BookmarkableApp> apps) {
        if (!argument.isBookmarksOnly() && !apps.isEmpty())
            appRepository.reportImpression(context, apps.get(0).getApp());
    }

    final void showAppList(List<BookmarkableApp> apps) {
        // setItems also resets page to 0. The timestamp taken here is what shouldInitialLoad later
        // compares against the refresh hours.
        model.setItems(apps);
        model.setTimestamp(refreshPolicy.now());

        // Only a screen named exactly "Home" sends this install event.
        if ("Home".equals(argument.getScreenName()))
            analytics.trackInstalEvent("Open");

        reportFirstImpression(apps);
    }

    final void bindBookmarkListeners(List<BookmarkableApp> items) {
        Stream.from(items).forEach(AppCoverAction.wrap(this));
    }

    final Observable fetchBookmarks(List<BookmarkableApp> items) {
        // Looks up which items are bookmarked, takes the first answer, and returns the items with
        // their flags set through BookmarksMergeFunc.
        return fetchPackageNames(items).first().map(BookmarksMergeFunc.wrap(this, items));
    }

    private Observable<List<String>> fetchPackageNames(List<BookmarkableApp> items) {
        // Keys are the names from BookmarkableApp.getName, the same values markBookmark looks for
        // in the returned bookmark list.
        List<String> packageNames = (List<String>) Stream.from(items).map(PackageNameFunc.getInstance()).collect(Collectors.toList());
        String[] packages = packageNames.toArray(new String[packageNames.size()]);

        return bookmarkRepository.getAppsByIds(packages);
    }

    List<BookmarkableApp> applyBookmarks(List<BookmarkableApp> items, List<String> bookmarks) {
        return markBookmarks(items, bookmarks);
    }

    private List<BookmarkableApp> markBookmarks(List<BookmarkableApp> items, List<String> bookmarks) {
        return (List<BookmarkableApp>) Stream.from(items).map(BookmarkMarkFunc.wrap(bookmarks)).collect(Collectors.toList());
    }

    static BookmarkableApp markBookmark(List<String> bookmarks, BookmarkableApp app) {
        // Example: with bookmarks ["a"], an app named "a" is set true and one named "b" is set
        // false, so a stale true flag is cleared as well.
        app.getBookmarked().setEnabled(bookmarks.contains(app.getName()));
        return app;
    }

    final void bindBookmarkListener(BookmarkableApp item) {
        // Each call attaches a new listener that calls saveBookmark with the flag's new value
        // whenever that value changes.
        item.attachListener(ObservableBindings.bindBoolean(BookmarkToggleAction.wrap(this, item)));
    }

    void saveBookmark(BookmarkableApp item, Boolean value) {
        // The store is updated for both true and false, but analytics are sent only when a
        // bookmark is added.
        bookmarkRepository.setBookmarked(item.getApp(), value.booleanValue());

        if (value) {
            analytics.trackEvent("Bookmark", argument.getScreenName());
            analytics.trackEvent("Bookmark App", item.getName());
        }
    }

    void handleError(Throwable error) {
        // Any load failure triggers model.reload(); the error itself is not inspected.
        model.reload();
    }

    public AppItemPresenter createItemPresenter() {
        return new AppItemPresenter(this);
    }

    public String getActionText() {
        if (actionText == null)
            actionText = settings.getInstallCallToAction();

        return actionText;
    }

    public void openApp(final App app) {
        // The screen name is passed as the ad event, and the item slot is left null.
        navigator.openAd(context, argument.getScreenName(),
                null, app.getName(), app.getClickDestination(), app.getNativeAd(), app.getAdType());
    }

    public void openAppDetail(View view, BookmarkableApp app) {
        // The detail screen gets the row's current bookmark state, the shared action text and the
        // argument's detail mode.
        AppDetailArgument arg = AppDetailArgument.ofDetail(app.getApp(), app.getBookmarked().getEnabled(), getActionText(),
                argument.isDetailMode());

        navigator.openAppDetailWithCover(host, arg, argument.getScreenName(), view, "appCover");
    }
}
