package com.dallero.nativeads;

import android.app.Application;

import com.dallero.ads.ContextAdvertisingInfo;
import com.dallero.async.BackgroundTaskRunner;
import com.dallero.device.DeviceInfo;
import com.dallero.device.HttpConnector;
import com.dallero.errors.InvalidAdUnitException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one native ad of an ad unit, once the advertising id is known.
 */
public class NativeAdLoader {
    final String adUnitId;
    final ContextAdvertisingInfo advertisingInfo;
    final DeviceInfo deviceInfo;
    final HttpConnector connector;
    final BackgroundTaskRunner executor = new BackgroundTaskRunner();
    final AdSettings adSettings = new AdSettings();
    final List<NativeAd> ads = new ArrayList<>();
    boolean destroyed;

    public NativeAdLoader(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        this.advertisingInfo = new ContextAdvertisingInfo(application);
        this.deviceInfo = new DeviceInfo(application);
        this.connector = new HttpConnector(application);
    }

    public void loadAd(NativeAdListener listener) {
        advertisingInfo.fetchAdvertisingId(new AdLoadTaskRunnable(this, listener));
    }

    void requestAd(NativeAdListener listener) {
        AdLoadResponseHandler handler = new AdLoadResponseHandler(this, listener);
        if (adUnitId == null || adUnitId.length() == 0) {
            handler.onError(adUnitId, new InvalidAdUnitException(adUnitId));
            return;
        }
        executor.execute(new AdLoadRequest(new RequestUrlBuilder(connector)),
                new AdLoadController(advertisingInfo, adUnitId, deviceInfo).buildUrlForSlots(0), handler);
    }
}
