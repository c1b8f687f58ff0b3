/*
 * Checks AppLoader's RxJava observables against the local server: a category list arrives as App
 * objects, and failures arrive as errors whose class and message depend on the kind of failure.
 */
package com.dallero.wallkit.model.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallero.ads.ServerUrls;
import com.dallero.wallkit.model.App;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class AppLoaderTest {
    private StandInServer server;
    private AppLoader loader;

    @Before
    public void startServer() throws Exception {
        server = Servers.standIn();
        loader = new AppLoader(RuntimeEnvironment.getApplication(), "506");
    }

    /**
     * Subscribes with the same list for values and errors, pumps the looper until the first event,
     * and returns all events, so index 0 is either the result or the Throwable.
     */
    private static <T> List<Object> collect(Observable<T> observable) {
        List<Object> events = new ArrayList<>();
        observable.subscribe(events::add, events::add);
        MainLooper.idleUntil(() -> !events.isEmpty());
        return events;
    }

    @Test
    public void listOfACategoryArrivesAsApps() {
        @SuppressWarnings("unchecked")
        List<App> apps = (List<App>) collect(loader.loadApps("12")).get(0);
        assertEquals(4, apps.size());
        App first = apps.get(0);
        assertEquals("com.example.blockquest", first.getName());
        assertEquals("Block Quest", first.getTitle());
        assertEquals(server.baseUrl() + "/click/com.example.blockquest", first.getClickDestination());
        assertEquals("Our pick of the week", first.getLabel());
    }

    @Test
    public void errorsArriveAsTheCallbacksMapThem() throws Exception {
        // A server failure on the list becomes a plain RuntimeException whose message names the
        // error type.
        Throwable serverError = (Throwable) collect(loader.loadApps("broken")).get(0);
        assertEquals(RuntimeException.class, serverError.getClass());
        assertEquals("Error retrieving apps: SERVER_ERROR", serverError.getMessage());

        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        // A connection failure on the single app arrives as a SocketException instead, still with
        // a message naming CONNECTION_ERROR.
        Throwable offline = (Throwable) collect(loader.loadApp()).get(0);
        assertTrue(offline instanceof SocketException);
        assertEquals("Error retrieving app: CONNECTION_ERROR", offline.getMessage());
    }

    @Test
    public void singleAppLoads() {
        // The unit given to the constructor, 506, yields the same title here as the native
        // single-ad load for that unit.
        App app = (App) collect(loader.loadApp()).get(0);
        assertEquals("Daily Digest", app.getTitle());
    }
}
