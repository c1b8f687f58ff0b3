/*
 * Runs the native-ad loaders against the local server from Servers.standIn(). It covers list and
 * single loads, how failed responses map to AdErrorType, impression and click reporting, and which
 * device id goes into the request. Every load is asynchronous, so each test drives the main looper
 * until a listener has an answer. It then inspects both the parsed ads and the query parameters
 * that the server recorded for each path.
 */
package com.dallero.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.dallero.ads.AdvertisingIdStorage;
import com.dallero.ads.ServerUrls;
import com.dallero.utils.common.core.IdEncoder;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;
import testing.MainLooper;
import testing.Servers;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    /**
     * Set before each test; its hits, looked up by path, hold the query parameters of every
     * request the loaders sent.
     */
    private StandInServer server;
    private Application application;

    @Before
    public void startServer() throws Exception {
        server = Servers.standIn();
        application = RuntimeEnvironment.getApplication();
    }

    /**
     * Collects whichever callback fires; done() turns true once either an ad list or an error has
     * arrived, which is what the looper is idled until.
     */
    private static final class ListResult implements NativeAdsListener {
        List<NativeAd> ads;
        AdErrorType error;

        @Override
        public void onAdsLoaded(List<NativeAd> ads) {
            this.ads = ads;
        }

        @Override
        public void onError(AdErrorType error, Throwable cause) {
            this.error = error;
        }

        boolean done() {
            return ads != null || error != null;
        }
    }

    /**
     * Starts a list load for the unit and pumps the main looper until the listener is done, so
     * callers can read result.ads or result.error straight away.
     */
    private ListResult loadList(String unit) {
        ListResult result = new ListResult();
        new NativeAdListLoader(application, unit).loadAds(result);
        MainLooper.idleUntil(result::done);
        return result;
    }

    @Test
    public void listOfAUnitLoadsWithTheSharedImpressionTracker() {
        ListResult result = loadList("15");
        // Unit 15 yields four ads although the request asks for 20 slots, so the count follows the
        // server's answer.
        assertEquals(4, result.ads.size());
        NativeAdData first = result.ads.get(0).getAdData();
        assertEquals("Budget Buddy", first.getTitle());
        assertEquals(Float.valueOf(4.4f), first.getRating());
        assertEquals(Long.valueOf(950000), first.getDownloads());
        assertEquals(3, first.getScreenShots().length);
        // Every ad in the list carries the same impression URL, built from the server base and the
        // unit id.
        for (NativeAd ad : result.ads) {
            assertEquals(server.baseUrl() + "/impression?id=15", ad.getAdData().getImpressionTracker());
        }
        // The list loader asks for the offerwall ad type with 20 slots; the single loader below
        // sends MOBILE_NATIVE instead.
        StandInServer.Hit request = server.hits("/servead/sdk/android/").get(0);
        assertEquals("MOBILE_NATIVE_PARAMETRIC_OFFERWALL", request.query.get("ad_type"));
        assertEquals("20", request.query.get("slots_n"));
    }

    @Test
    public void singleAppLoads() {
        List<Object> result = new ArrayList<>();
        new NativeAdLoader(application, "506").loadAd(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                result.add(ad.getAdData());
            }

            @Override
            public void onError(AdErrorType error) {
                result.add(error);
            }
        });
        // NativeAdListener's onError has no cause argument, unlike the list listener, so both
        // outcomes go into one list and the looper runs until it is non-empty.
        MainLooper.idleUntil(() -> !result.isEmpty());
        NativeAdData app = (NativeAdData) result.get(0);
        assertEquals("Daily Digest", app.getTitle());
        assertEquals(server.baseUrl() + "/impression?id=506", app.getImpressionTracker());
        assertEquals("MOBILE_NATIVE", server.hits("/servead/sdk/android/").get(0).query.get("ad_type"));
    }

    @Test
    public void statusCodesAndAClosedPortGiveTheirErrorTypes() throws Exception {
        // Each of these unit ids makes the server answer differently, and each answer maps to its
        // own error type: empty, unknown unit, server failure.
        assertEquals(AdErrorType.EMPTY_AD, loadList("empty").error);
        assertEquals(AdErrorType.WRONG_ADUNIT, loadList("no-such-unit").error);
        assertEquals(AdErrorType.SERVER_ERROR, loadList("broken").error);

        // Pointing the static adsHttpsUrl at a closed port turns the same unit 15 into a
        // connection failure.
        ServerUrls.adsHttpsUrl = Servers.closedUrl();
        assertEquals(AdErrorType.CONNECTION_ERROR, loadList("15").error);
    }

    @Test
    public void impressionHitsTheTracker() {
        NativeAdData app = loadList("3").ads.get(0).getAdData();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The report is sent asynchronously, so the looper runs until the server has seen an
        // impression hit whose id is 3.
        NativeAd.reportImpression(activity, app);
        MainLooper.idleUntil(() -> server.hits("/impression").stream().anyMatch(hit -> "3".equals(hit.query.get("id"))));
    }

    @Test
    public void clickOutViewsTheClickDestination() {
        NativeAdData app = loadList("3").ads.get(0).getAdData();
        NativeAd.openClickDestination(application, app);
        // The click starts a VIEW intent on the application; the shadow records it instead of
        // launching anything.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(server.baseUrl() + "/click/com.example.skynotes", started.getDataString());
    }

    @Test
    public void cachedAdvertisingIdIsSentElseTheHashedAndroidId() throws Exception {
        // With no cached advertising id, udid is "sha:" plus IdEncoder.encode of ANDROID_ID, and
        // no dnt parameter is sent.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        loadList("8");
        assertEquals("sha:" + IdEncoder.encode("android-1"),
                server.hits("/servead/sdk/android/").get(0).query.get("udid"));
        assertNull(server.hits("/servead/sdk/android/").get(0).query.get("dnt"));

        // After an id is cached with the limit-tracking flag set to true, the next request sends
        // "ifa:" plus that id and dnt=1; get(1) is this second load.
        AdvertisingIdStorage.cacheAdvertisingId(application, new AdvertisingIdClient.Info("ad-id-7", true));
        loadList("8");
        StandInServer.Hit second = server.hits("/servead/sdk/android/").get(1);
        assertEquals("ifa:ad-id-7", second.query.get("udid"));
        assertEquals("1", second.query.get("dnt"));
        assertTrue(AdvertisingIdStorage.isAdvertisingIdCached(application));
    }
}
