/*
 * Drives the app list screen through presenters from the app component, hosted by ScreenHost on an
 * Activity, with ads served by the local server. It checks that a home list merges stored
 * bookmarks into its items and reports an impression and an Open event. It also checks when
 * onStart reloads: a fresh list does not, a stale list does, and the bookmarks list does on every
 * start.
 */
package com.dallero.wallkit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.wallkit.core.applist.AppListArgument;
import com.dallero.wallkit.core.applist.AppListModel;
import com.dallero.wallkit.core.applist.AppListPresenter;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.ui.shell.AppRepository;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.ScreenHost;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class AppListPresenterTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AppListPresenter showList(AppListArgument argument) {
        AppListPresenter presenter = WallKitApp.getAppComponent(application).getAppList();
        ScreenHost.start(presenter, argument, activity);
        // Both conditions are needed: the model has loaded and the refreshing flag is back to
        // false.
        MainLooper.idleUntil(() -> presenter.getModel().hasLoaded() && !presenter.getRefreshing().get());
        return presenter;
    }

    /**
     * Stores a bookmark straight through AppRepository, using the app id as the title as well, so
     * lists built afterwards see it.
     */
    private void bookmark(String appId) {
        new AppRepository(application).setBookmarked(new App(new NativeAdDataBuilder().setAppId(appId)
                .setTitle(appId).build()), true);
    }

    @Test
    public void homeListMergesBookmarksAndReportsItsFirstApp() {
        bookmark("com.example.pocketchef");
        // The home list for unit 3 comes back with five items; the stored bookmark shows as set on
        // the second item and not on the first.
        AppListPresenter home = showList(new AppListArgument(false, "Home", "3", true));

        List<BookmarkableApp> items = home.getModel().getItems();
        assertEquals(5, items.size());
        assertEquals("com.example.skynotes", items.get(0).getName());
        assertTrue(items.get(1).getBookmarked().getEnabled());
        assertFalse(items.get(0).getBookmarked().getEnabled());

        // Another test's list may still report late, so the hits of this one are looked for among them
        MainLooper.idleUntil(() -> server.hits("/impression").stream().anyMatch(hit -> "3".equals(hit.query.get("id")))
                && server.hits("/event").stream().anyMatch(hit -> "Open".equals(hit.query.get("event"))));
    }

    @Test
    public void staleListsReloadAndBookmarksAlwaysReload() {
        AppListPresenter topApps = showList(new AppListArgument(false, "Top Apps", "15"));
        // A pause and a start soon after loading must not send a second ad request, so the hit
        // count stays at 1.
        topApps.onPause();
        topApps.onStart();
        assertEquals(1, server.hits("/servead/sdk/android/").size());

        AppListModel model = topApps.getModel();
        // Backdating the timestamp by seven hours makes the list stale, so the next onStart sends
        // a second request to the server.
        model.setTimestamp(System.currentTimeMillis() - 7 * 3600 * 1000L);
        topApps.onStart();
        MainLooper.idleUntil(() -> server.hits("/servead/sdk/android/").size() == 2);

        AppListPresenter bookmarks = showList(new AppListArgument(true, "Bookmarks", null));
        assertTrue(bookmarks.getModel().getItems().isEmpty());
        bookmark("com.example.runlog");
        // The bookmarks list reloads on start and picks up the bookmark added after it was first
        // shown.
        bookmarks.onStart();
        MainLooper.idleUntil(() -> bookmarks.getModel().getItems().size() == 1);
        assertTrue(bookmarks.getModel().getItems().get(0).getBookmarked().getEnabled());
    }
}
