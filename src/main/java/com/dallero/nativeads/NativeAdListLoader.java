package com.dallero.nativeads;

import android.app.Application;

import com.dallero.ads.ContextAdvertisingInfo;
import com.dallero.async.BackgroundTaskRunner;
import com.dallero.device.DeviceInfo;
import com.dallero.device.HttpConnector;

/**
 * Loads a list of native ads of an ad unit, once the advertising id is known.
 */
public class NativeAdListLoader {
    /** The number of apps asked for in one list. */
    static final int SLOTS = 20;

    final String adUnitId;
    final ContextAdvertisingInfo advertisingInfo;
    final DeviceInfo deviceInfo;
    final HttpConnector connector;
    final BackgroundTaskRunner executor = new BackgroundTaskRunner();
    final AdSettings adSettings = new AdSettings();
    boolean destroyed;

    public NativeAdListLoader(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        this.advertisingInfo = new ContextAdvertisingInfo(application);
        this.deviceInfo = new DeviceInfo(application);
        this.connector = new HttpConnector(application);
    }

    public void loadAds(NativeAdsListener listener) {
        advertisingInfo.fetchAdvertisingId(new AdsLoadTask(this, listener));
    }

    void requestAds(NativeAdsListener listener) {
        executor.execute(new AdsLoadRequest(new RequestUrlBuilder(connector)),
                new AdLoadController(advertisingInfo, adUnitId, deviceInfo).buildUrlForSlots(SLOTS),
                new AdsLoadResponseHandler(this, listener));
    }
}
