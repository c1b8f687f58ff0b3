/*
 * Runs the app detail screen through a presenter from the app component, hosted on an Activity by
 * ScreenHost, and waits on the main looper until the model's app is set. One test opens the detail
 * for a clicked app and toggles its bookmark through AppRepository. The other opens details from
 * push arguments and checks the recent-push list kept in default shared preferences.
 */
package com.dallero.wallkit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.core.pushscheduler.DailyPushManager;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.zennono.appynews.WallKitApp;
import com.zennono.appynews.ui.shell.AppRepository;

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
public class AppDetailPresenterTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BookmarkableApp showDetail(AppDetailArgument argument) {
        AppDetailPresenter presenter = WallKitApp.getAppComponent(application).getAppDetail();
        ScreenHost.start(presenter, argument, activity);
        // The app arrives asynchronously, so the looper is pumped until the model's observable
        // holds it.
        MainLooper.idleUntil(() -> presenter.getModel().getApp().get() != null);
        return presenter.getModel().getApp().get();
    }

    @Test
    public void detailShowsItsAppAndTogglesTheBookmark() {
        App clicked = new App(new NativeAdDataBuilder().setAppId("com.example.trailmap").setTitle("Trail Map")
                .setText("Offline maps for hikers.").build());
        // ofDetail takes the clicked app, two flags and a button label; the freshly opened app
        // shows as not bookmarked.
        BookmarkableApp shown = showDetail(AppDetailArgument.ofDetail(clicked, false, "Install", false));
        assertEquals("Trail Map", shown.getTitle());
        assertFalse(shown.getBookmarked().getEnabled());

        // Flipping the flag on the shown app is written to storage, where a new AppRepository
        // reads it back by app id.
        shown.getBookmarked().setEnabled(true);
        AppRepository repository = new AppRepository(application);
        assertTrue(repository.isBookmarked("com.example.trailmap").toBlocking().first());
        shown.getBookmarked().setEnabled(false);
        assertFalse(repository.isBookmarked("com.example.trailmap").toBlocking().first());
    }

    @Test
    public void pushedDetailsSkipRecentPushesAndTheRecentListIsCapped() {
        TimeOfTheDay ten = new TimeOfTheDay(10, 0);
        // Two pushes at the same time of day show different apps, because the second skips the app
        // that the first recorded as recently pushed.
        assertEquals("com.example.skynotes", showDetail(AppDetailArgument.ofPush(ten, DetailLayout.LAYOUT_2)).getName());
        assertEquals("com.example.pocketchef", showDetail(AppDetailArgument.ofPush(ten, DetailLayout.LAYOUT_3)).getName());

        DailyPushManager pushManager = WallKitApp.getAppComponent(application).getPushScheduler();
        // Four more pushes after the two give six entries, but only five are kept: the oldest is
        // dropped and insertion order stays in the JSON array.
        for (int i = 0; i < 4; i++) {
            pushManager.recordPush("other" + i);
        }
        String recent = PreferenceManager.getDefaultSharedPreferences(application).getString("last_pushes", "");
        assertEquals("[\"com.example.pocketchef\",\"other0\",\"other1\",\"other2\",\"other3\"]", recent);
    }
}
