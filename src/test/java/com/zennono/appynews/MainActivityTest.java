/*
 * Checks MainActivity's navigation shell. It starts on home with the logo, and each drawer item
 * swaps in the fragment tagged "fragment_" plus its menu id, checks that item and shows its title.
 * Back closes an open drawer first and then returns to the previous section, and the section
 * survives recreation. With Play Services shadows installed, the advertising id is cached and sent
 * on the home request.
 */
package com.zennono.appynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.dallero.ads.ContextAdvertisingInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

import testing.MainLooper;
import testing.ScreenHost;
import testing.PlayServices;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Servers.standIn();
    }

    private MainActivity start() {
        return ScreenHost.launch(MainActivity.class, null);
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms of the paused clock, which lets the
        // fragment transactions these tests start complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The container's fragment must be the very instance tagged for menuId; a null title means
     * home, where the logo shows and the title view is gone.
     */
    private static void assertShowing(MainActivity activity, int menuId, String title) {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                == activity.getSupportFragmentManager().findFragmentByTag("fragment_" + menuId));
        NavigationView navView = (NavigationView) activity.findViewById(R.id.nav_view);
        assertTrue(navView.getMenu().findItem(menuId).isChecked());
        TextView titleView = (TextView) activity.findViewById(R.id.title);
        if (title == null) {
            assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_logo).getVisibility());
            assertEquals(View.GONE, titleView.getVisibility());
        } else {
            assertEquals(View.GONE, activity.findViewById(R.id.toolbar_logo).getVisibility());
            assertEquals(title, titleView.getText().toString());
        }
    }

    @Test
    public void startsOnHomeWithTheDrawerAndTheLogo() {
        MainActivity activity = start();
        assertShowing(activity, R.id.nav_home, null);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer has exactly five items.
        assertEquals(5, menu.size());
        assertEquals("Top Apps", menu.findItem(R.id.nav_top_apps).getTitle().toString());
    }

    @Test
    public void eachDrawerItemShowsItsListUnderItsRemoteLabel() {
        MainActivity activity = start();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_top_apps, R.id.nav_top_games, R.id.nav_best_rated, R.id.nav_bookmarks};
        String[] titles = {"Top Apps", "Top Games", "Best Rated", "My Bookmarks"};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            idle();
            assertShowing(activity, items[i], titles[i]);
        }
    }

    @Test
    public void backClosesTheDrawerFirstThenReturnsToThePreviousList() {
        MainActivity activity = start();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_best_rated, 0);
        idle();
        // The drawer layout is the parent of nav_view_layout; it is opened without animation so it
        // starts fully open.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.nav_view_layout).getParent();
        drawer.openDrawer(GravityCompat.START, false);

        // The close does animate, so 20 rounds of idling 100 ms and calling computeScroll advance
        // two seconds of it until the drawer settles shut.
        activity.onBackPressed();
        for (int frame = 0; frame < 20; frame++) {
            idle();
            drawer.computeScroll();
        }
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START));
        assertShowing(activity, R.id.nav_best_rated, "Best Rated");

        // The second back leaves Best Rated for the section shown before it, home.
        activity.onBackPressed();
        idle();
        assertShowing(activity, R.id.nav_home, null);
    }

    @Test
    public void recreationKeepsTheSectionItsTitleAndItsCheckedItem() {
        // A controller is kept so recreate can destroy and rebuild the activity; assertions then
        // read the new instance from controller.get().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((NavigationView) controller.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_top_games, 0);
        idle();
        controller.recreate();
        idle();
        assertShowing(controller.get(), R.id.nav_top_games, "Top Games");
    }

    @Test
    @Config(shadows = {PlayServices.Availability.class, PlayServices.AdvertisingId.class})
    public void withPlayServicesTheAdvertisingIdIsCachedAndHomesRequestCarriesIt() {
        MainActivity activity = start();
        // Waits for a home request (id "3") whose udid is "ifa:" plus the shadowed id and whose
        // dnt is "1".
        MainLooper.idleUntil(() -> server.hits("/servead/sdk/android/").stream().anyMatch(hit -> "3".equals(hit.query.get("id"))
                && ("ifa:" + PlayServices.ID).equals(hit.query.get("udid")) && "1".equals(hit.query.get("dnt"))));
        // A new ContextAdvertisingInfo must read the same id and the limit-ad-tracking flag back,
        // so both were cached by the activity.
        ContextAdvertisingInfo cached = new ContextAdvertisingInfo(activity);
        assertEquals(PlayServices.ID, cached.getAdvertisingId());
        assertTrue(cached.isLimitAdTrackingEnabled());
    }
}
