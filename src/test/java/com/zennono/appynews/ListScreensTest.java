/*
 * Tests MainActivity's list screens against the test server: home carousel, drawer lists,
 * bookmarks, the error stub with retry, pull-to-refresh and row actions. launch sets activity.
 * showList picks a drawer item and idles until the recycler has enough children. row returns a
 * child's data binding, typed by the caller as the first-row or normal-row layout it expects.
 * Server hits are counted by path and query id to confirm which unit each screen requests and how
 * often.
 */
package com.zennono.appynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallero.ads.ServerUrls;
import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.resources.databinding.RecyclerLayoutBinding;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.wallkit.ui.views.SingleScrollView;
import com.zennono.appynews.binding.AppRowFirstBinding;
import com.zennono.appynews.binding.AppRowHomeBinding;
import com.zennono.appynews.binding.AppRowNormalBinding;
import com.zennono.appynews.ui.shell.AppRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.ScreenHost;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private StandInServer server;
    /**
     * Replaced by every launch; the helpers below all read it, so launch must run before them.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = Servers.standIn();
    }

    private void launch() {
        activity = ScreenHost.launch(MainActivity.class, null);
    }

    private RecyclerView showList(int menuId, int rows) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuId, 0);
        // The recycler is looked up again on every poll, so one added after the menu action is
        // still found; with rows at 0 this waits only for the recycler to exist.
        MainLooper.idleUntil(() -> recycler() != null && recycler().getChildCount() >= rows);
        return recycler();
    }

    private RecyclerView recycler() {
        return (RecyclerView) activity.findViewById(R.id.recycler);
    }

    /**
     * T is inferred from the caller's assignment, so a binding of another row type fails with a
     * ClassCastException at that assignment.
     */
    private static <T extends ViewDataBinding> T row(RecyclerView recycler, int position) {
        return DataBindingUtil.getBinding(recycler.getChildAt(position));
    }

    @Test
    public void homeShowsUnitThreesAppsInItsRows() {
        launch();
        List<String> unitThree = Arrays.asList("Sky Notes", "Pocket Chef", "Trail Map", "Pixel Pets", "Calm Cards");
        // Waits until the carousel has been given its row views before reading them.
        MainLooper.idleUntil(() -> findCarousel(activity.findViewById(R.id.fragment_container)).getItems() != null);
        SingleScrollView carousel = findCarousel(activity.findViewById(R.id.fragment_container));
        for (View row : carousel.getItems()) {
            AppRowHomeBinding binding = DataBindingUtil.getBinding(row);
            assertTrue(unitThree.contains(binding.innerRowBinding.titleView.getText().toString()));
        }
        // The first request to the ad path must carry query id "3", the unit the home screen asks
        // for.
        assertEquals("3", server.hits("/servead/sdk/android/").get(0).query.get("id"));
    }

    /**
     * Depth-first search in child order; returns the first carousel found, or null when the tree
     * holds none.
     */
    private static SingleScrollView findCarousel(View view) {
        if (view instanceof SingleScrollView) {
            return (SingleScrollView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SingleScrollView found = findCarousel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawerListShowsItsUnitWithTheFirstRowInItsOwnLayout() {
        launch();
        // Row 0 uses the first-row layout and row 1 the normal one; the first row's subtitle reads
        // "Install".
        RecyclerView games = showList(R.id.nav_top_games, 2);
        AppRowFirstBinding first = row(games, 0);
        AppRowNormalBinding second = row(games, 1);
        assertEquals("Block Quest", first.descriptionView.getText().toString());
        assertEquals("Kart Rush", second.descriptionView.getText().toString());
        assertEquals("Install", first.subtitleView.getText().toString());
    }

    @Test
    public void bookmarksShowTheFallbackWhenEmptyAndASavedApp() {
        launch();
        showList(R.id.nav_bookmarks, 0);
        RecyclerLayoutBinding list = DataBindingUtil.findBinding(recycler());
        // With no bookmarks the list stays empty and its fallback layout is shown instead.
        MainLooper.idleUntil(() -> list.fallbackLayout.getBinding().getRoot().isShown());
        assertEquals(0, recycler().getChildCount());

        // The bookmark is saved through the repository directly, then the activity is relaunched
        // so the new list reads it; its box must show as checked.
        new AppRepository(activity.getApplication()).setBookmarked(new App(new NativeAdDataBuilder()
                .setAppId("com.example.plantpal").setTitle("Plant Pal").build()), true);
        launch();
        RecyclerView bookmarks = showList(R.id.nav_bookmarks, 1);
        AppRowFirstBinding saved = row(bookmarks, 0);
        assertEquals("Plant Pal", saved.descriptionView.getText().toString());
        assertTrue(saved.bookmarkCheck.isChecked());
    }

    @Test
    public void serverErrorShowsTheErrorStubAndRetryLoadsTheList() throws Exception {
        launch();
        // The URL is closed after the home screen has launched, so only the Best Rated load fails
        // and shows the error layout.
        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_best_rated, 0);
        MainLooper.idleUntil(() -> recycler() != null);
        RecyclerLayoutBinding list = DataBindingUtil.findBinding(recycler());
        View error = list.errorLayout.getBinding().getRoot();
        MainLooper.idleUntil(error::isShown);

        // Restoring the URL before clicking the error view makes the retry succeed, and the list
        // must show again with its first row.
        ServerUrls.adsHttpsUrl = server.baseUrl();
        error.performClick();
        MainLooper.idleUntil(() -> recycler().getChildCount() >= 1 && recycler().isShown());
        assertEquals("Quiet Hours", ((AppRowFirstBinding) row(recycler(), 0)).descriptionView.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsTheListAndStopsTheSpinner() {
        launch();
        RecyclerView bestRated = showList(R.id.nav_best_rated, 1);
        SwipeRefreshLayout swipe = DataBindingUtil.<RecyclerLayoutBinding>findBinding(bestRated).swipeRefresh;
        // Two pulls; before each one the spinner must already be stopped.
        for (int pull = 1; pull <= 2; pull++) {
            assertFalse(swipe.isRefreshing());
            swipe.setRefreshing(true);
            // setRefreshing(true) only shows the spinner and does not notify the listener, so the
            // listener field is read by reflection and called as a real pull would.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            // One initial load plus one per pull: pull 1 waits for 2 requests with id "8", pull 2
            // for 3, and for the spinner to stop.
            long requests = pull + 1;
            MainLooper.idleUntil(() -> server.hits("/servead/sdk/android/").stream()
                    .filter(hit -> "8".equals(hit.query.get("id"))).count() == requests && !swipe.isRefreshing());
            assertEquals("Quiet Hours", ((AppRowFirstBinding) row(bestRated, 0)).descriptionView.getText().toString());
        }
    }

    @Test
    public void rowActionsOpenTheDetailTheStoreAndSaveTheBookmark() {
        launch();
        RecyclerView apps = showList(R.id.nav_top_apps, 1);
        AppRowFirstBinding first = row(apps, 0);

        // Child 1 of the row root opens the detail; the intent's "argument" parcelable must name
        // the tapped app's package.
        View clickArea = ((android.view.ViewGroup) first.getRoot()).getChildAt(1);
        clickArea.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), detail.getComponent().getClassName());
        AppDetailArgument argument = detail.getParcelableExtra("argument");
        assertEquals("com.example.budgetbuddy", argument.getApp().getName());

        // The subtitle opens the store and records the package under last_clicked_app in the
        // default preferences.
        first.subtitleView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.baseUrl() + "/click/com.example.budgetbuddy", store.getDataString());
        assertEquals("com.example.budgetbuddy", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("last_clicked_app", null));

        AppRepository repository = new AppRepository(activity.getApplication());
        // Each click toggles the bookmark; toBlocking().first() reads the repository's current
        // value synchronously.
        first.bookmarkCheck.performClick();
        assertTrue(repository.isBookmarked("com.example.budgetbuddy").toBlocking().first());
        first.bookmarkCheck.performClick();
        assertFalse(repository.isBookmarked("com.example.budgetbuddy").toBlocking().first());
    }
}
