/*
 * Keeps one random UUID per install in the default shared preferences and creates and stores it on
 * the first request; later calls, from any instance, read the same value back.
 */
package com.dallero.advertiser.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class AnalyticIdStore {

    private Context context;

    public AnalyticIdStore(Context context) {
        this.context = context;
    }

    private static SharedPreferences getPreferences(Context context) {
        // Uses the application context, so every caller sees the same preference file whatever
        // context it passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public String getOrCreateAnalyticId() {
        SharedPreferences preferences = getPreferences(context);
        String analyticId = preferences.getString("INSTALL_ANALYTIC_ID", null);
        if (analyticId == null) {
            analyticId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            preferences.edit().putString("INSTALL_ANALYTIC_ID", analyticId).commit();
        }
        return analyticId;
    }
}
