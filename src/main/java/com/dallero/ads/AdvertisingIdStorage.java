/*
 * Keeps the advertising ID and the limit-ad-tracking flag in the shared settings preferences. The
 * fetch task writes them after a lookup, and ContextAdvertisingInfo reads them back.
 */
package com.dallero.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdvertisingIdStorage {
    public static boolean isAdvertisingIdCached(Context context) {
        SharedPreferences preferences = SettingsPreferences.getSettingsPreferences(context);
        // Cached only when both keys exist. A null ID passed to putString removes the
        // advertisingId key, so a lookup without an ID leaves this false and later fetches run
        // again.
        return (preferences.contains("advertisingId") && preferences.contains("isLimitAdTrackingEnabled"));
    }

    public static void cacheAdvertisingId(Context context, Object adInfo) {
        String advertisingId = GooglePlayServicesReflection.getAdvertisingIdFromInfo(adInfo, null);
        boolean limitAdTracking = GooglePlayServicesReflection.getLimitAdTrackingFromInfo(adInfo, false);

        // commit writes synchronously on the calling thread, here the background fetch task's.
        SettingsPreferences.getSettingsPreferences(context)
                .edit()
                .putString("advertisingId", advertisingId)
                .putBoolean("isLimitAdTrackingEnabled", limitAdTracking)
                .commit();
    }

    public static boolean getLimitAdTracking(Context context) {
        return SettingsPreferences.getSettingsPreferences(context).getBoolean("isLimitAdTrackingEnabled", false);
    }

    public static String getCachedAdvertisingId(Context context) {
        return SettingsPreferences.getSettingsPreferences(context).getString("advertisingId", null);
    }
}
