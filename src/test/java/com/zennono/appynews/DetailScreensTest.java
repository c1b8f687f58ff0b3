/*
 * Drives the detail screens end to end under Robolectric, against a local test server started
 * before each test. Most tests reach a detail the way a user does. They launch MainActivity, pick
 * a drawer entry and tap the first row, then replay the recorded intent with open, which builds
 * the activity and idles the main looper until a given text is visible. Assertions then read the
 * detail's data binding or the next started intent, covering store links, the screenshot viewer,
 * bookmarks, "Read more", pushed layouts and the load error state.
 */
package com.zennono.appynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dallero.ads.ServerUrls;
import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.zennono.appynews.binding.AppDetailBinding;
import com.zennono.appynews.binding.AppRowFirstBinding;
import com.zennono.appynews.ui.detail.DetailFragment;
import com.zennono.appynews.ui.detail.ScreenshotsActivity;
import com.zennono.appynews.ui.shell.AppRepository;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.ScreenHost;
import testing.Screens;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * Reassigned before every test; its baseUrl is the prefix of every expected store link.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
    }

    /** The detail intent that a tap on the first row of a drawer list starts. */
    private Intent detailFromList(int menuId) {
        MainActivity main = ScreenHost.launch(MainActivity.class, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuId, 0);
        // The list loads asynchronously, so the row is read only once the recycler exists and has
        // at least one child.
        MainLooper.idleUntil(() -> {
            RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler);
            return list != null && list.getChildCount() > 0;
        });
        // Child 1 of the row root is the area whose click starts the detail; the started intent is
        // only recorded by Robolectric, not run, so callers build the activity from it.
        AppRowFirstBinding first = DataBindingUtil.getBinding(((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(0));
        ((ViewGroup) first.getRoot()).getChildAt(1).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity open(Intent intent, Class<? extends Activity> type, String shownText) {
        // setup runs create, start and resume; waiting for shownText makes the caller's later
        // reads happen after the data has been bound.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        MainLooper.idleUntil(() -> Screens.visibleTexts(activity.getWindow().getDecorView()).contains(shownText));
        return activity;
    }

    private static AppDetailBinding detailBinding(Activity activity) {
        // The detail's binding is reached through its scroll_view root view.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.scroll_view));
    }

    @Test
    public void detailFromAListShowsTheAppAndItsScreenshotsAndInstallOpensTheStore() {
        Activity detail = open(detailFromList(R.id.nav_top_apps), SingleFragmentActivity.class, "Budget Buddy");
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("Finance"));
        assertTrue(texts.contains("Track every coin."));
        assertTrue(texts.contains("8.8"));
        AppDetailBinding binding = detailBinding(detail);
        // Three screenshot thumbnails sit in the image scroller's first child, and the name is
        // fully opaque (alpha 1) when the detail is at rest.
        assertEquals(3, ((ViewGroup) binding.imagesScroll.getChildAt(0)).getChildCount());
        assertEquals(1f, binding.appRowInner.nameView.getAlpha(), 0f);

        binding.installButton.getRoot().performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Install opens a VIEW intent to the server's click path followed by the app's package.
        assertEquals(server.baseUrl() + "/click/com.example.budgetbuddy", store.getDataString());
    }

    @Test
    public void bookmarkInTheDetailShowsInTheBookmarksList() {
        Activity detail = open(detailFromList(R.id.nav_best_rated), SingleFragmentActivity.class, "Quiet Hours");
        // The bookmark is checked in the detail, and a new MainActivity's bookmarks list must show
        // it, so it outlives the detail activity.
        detailBinding(detail).appRowInner.bookmarkCheck.performClick();

        MainActivity main = ScreenHost.launch(MainActivity.class, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookmarks, 0);
        MainLooper.idleUntil(() -> Screens.visibleTexts(main.getWindow().getDecorView()).contains("Quiet Hours"));
    }

    /** Whether the detail of a bookmarked app, opened from its row, offers "Read more". */
    private boolean readMoreShown(String title, String description) {
        // The app is bookmarked so it appears in the bookmarks list the detail is opened from,
        // waiting for its description; it is unbookmarked again after opening so the next call
        // starts from the same bookmark state.
        App app = new App(new NativeAdDataBuilder().setAppId("com.example.reader").setTitle(title).setText(description).build());
        AppRepository bookmarks = new AppRepository(RuntimeApp.get());
        bookmarks.setBookmarked(app, true);
        Activity detail = open(detailFromList(R.id.nav_bookmarks), SingleFragmentActivity.class, description);
        bookmarks.setBookmarked(app, false);
        return Screens.visibleTexts(detail.getWindow().getDecorView()).contains("Read more");
    }

    @Test
    public void readMoreFollowsTheLengthOfTheShownDescription() {
        // 20 copies of a 20-character sentence give 400 characters and show "Read more"; a
        // 473-character title (43 × 11) with a short description does not, so only the description
        // length decides.
        assertTrue(readMoreShown("Long Read", "Every detail counts.".repeat(20)));
        assertFalse(readMoreShown("Long title ".repeat(43), "Short and to the point."));
    }

    @Test
    public void pushedDetailsShowTheirAppInEachLayoutAndCloseFinishes() {
        // The arrays are paired by index: pushing layouts[i] at 10:00 must show apps[i] with
        // descriptions[i] under "App of the day".
        TimeOfTheDay now = new TimeOfTheDay(10, 0);
        String[] apps = {"Sky Notes", "Pocket Chef", "Trail Map"};
        String[] descriptions = {"ur pick of the week", "Recipes for every fridge.", "Offline maps for hikers."};
        DetailLayout[] layouts = {DetailLayout.LAYOUT_1, DetailLayout.LAYOUT_2, DetailLayout.LAYOUT_3};
        for (int i = 0; i < layouts.length; i++) {
            Intent push = SingleFragmentActivity.createIntent(RuntimeApp.get(), DetailFragment.class,
                    AppDetailArgument.ofPush(now, layouts[i]));
            Activity detail = open(push, SingleFragmentActivity.class, apps[i]);
            List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
            assertTrue(texts.contains("App of the day"));
            assertTrue(texts.contains(descriptions[i]));
            ((ViewGroup) detail.findViewById(R.id.app_detail_title).getParent()).getChildAt(1).performClick();
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void loadErrorShowsTheErrorState() throws Exception {
        // ServerUrls.adsHttpsUrl is static, so pointing it at a closed address makes this detail's
        // load fail; open then waits for the error text instead of an app.
        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        Intent push = SingleFragmentActivity.createIntent(RuntimeApp.get(), DetailFragment.class,
                AppDetailArgument.ofPush(new TimeOfTheDay(10, 0), DetailLayout.LAYOUT_2));
        open(push, SingleFragmentActivity.class, "Could not load the apps");
    }

    @Test
    public void screenshotViewerOpensAtTheTappedPageAndInstallOpensTheStore() {
        Activity detail = open(detailFromList(R.id.nav_top_games), SingleFragmentActivity.class, "Block Quest");
        ((ViewGroup) detailBinding(detail).imagesScroll.getChildAt(0)).getChildAt(1).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ScreenshotsActivity.class.getName(), viewer.getComponent().getClassName());

        Activity screenshots = open(viewer, ScreenshotsActivity.class, "Install");
        // The pager is found as the first child of the page indicator's parent.
        ViewPager pager = (ViewPager) ((ViewGroup) screenshots.findViewById(R.id.indicator).getParent()).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        ViewGroup root = (ViewGroup) pager.getParent();
        // In the viewer's root, child 3 is the install control and child 2 the close control.
        root.getChildAt(3).performClick();
        Intent store = shadowOf(screenshots).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/click/com.example.blockquest", store.getDataString());
        root.getChildAt(2).performClick();
        assertTrue(screenshots.isFinishing());
    }

    /** The application, for intents built outside an activity. */
    private static final class RuntimeApp {
        static android.app.Application get() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
