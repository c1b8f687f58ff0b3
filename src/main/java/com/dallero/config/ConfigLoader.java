package com.dallero.config;

import android.content.Context;

import com.dallero.ads.ContextAdvertisingInfo;

/**
 * Loads what the SDK reports with, the advertising id, before it reports: the id is fetched once
 * and cached, and a subscriber runs when it is known.
 */
public class ConfigLoader {
    private final ContextAdvertisingInfo advertisingInfo;

    private ConfigLoader(Context context) {
        this.advertisingInfo = new ContextAdvertisingInfo(context);
    }

    public static ConfigLoader load(Context context) {
        return new ConfigLoader(context.getApplicationContext());
    }

    public void subscribe(Runnable onLoaded) {
        advertisingInfo.fetchAdvertisingId(onLoaded::run);
    }
}
