/*
 * Reads the advertising ID and tracking flag from the preference cache and the Android ID from
 * secure settings. The cache is filled by a background fetch task whose callback notifies the
 * listener. Until onComplete has fired and the cache holds an ID, getAdvertisingId returns null
 * and buildUrl falls back to the Android ID.
 */
package com.dallero.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.dallero.async.BackgroundTask;

import java.lang.ref.WeakReference;

/**
 * Implementation of {@link com.dallero.ads.AdvertisingInfoProvider} which requires a Context to
 * access advertising data.
 */
public class ContextAdvertisingInfo implements AdvertisingInfoProvider {
    private Context context;

    public ContextAdvertisingInfo(Context context) {
        this.context = context;
    }

    @Override
    public String getAdvertisingId() {
        return AdvertisingIdStorage.getCachedAdvertisingId(context);
    }

    @Override
    public String getAndroidId() {
        ContentResolver cr = context.getContentResolver();
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return AdvertisingIdStorage.getLimitAdTracking(context);
    }

    /**
     * Completes at once when Play services is unavailable or both values are already cached;
     * otherwise onComplete comes later from the task's callback.
     */
    public void fetchAdvertisingId(AdvertisingIdListener listener) {
        if (!GooglePlayServicesReflection.isGooglePlayServicesAvailable(context) ||
                AdvertisingIdStorage.isAdvertisingIdCached(context)) {
            listener.onComplete();
            return;
        }

        requestAdvertisingId(context, listener);
    }

    public void refreshAdvertisingId() {
        requestAdvertisingId(context, null);
    }

    /**
     * The listener is held only weakly, so a caller keeping no other reference to it may never get
     * onComplete. A null listener, as from refreshAdvertisingId, fetches without notifying anyone.
     * The task receives the application context.
     */
    public static void requestAdvertisingId(Context context, AdvertisingIdListener listener) {
        if (!GooglePlayServicesReflection.isAdvertisingIdClientPresent()) {
            if (listener != null)
                listener.onComplete();

            return;
        }

        WeakReference<AdvertisingIdListener> weakListener = new WeakReference<AdvertisingIdListener>(listener);

        BackgroundTask.execute(new AdvertisingIdFetchTask(context.getApplicationContext()), null, new AdvertisingIdCallback(weakListener));
    }

}
