/*
 * Background task that asks Google Play services, through reflection, for advertising ID info and
 * caches it via AdvertisingIdStorage; it returns null.
 */
package com.dallero.ads;

import android.content.Context;

import com.dallero.async.BackgroundTask;
import com.dallero.device.log.Logger;

import java.lang.ref.WeakReference;

class AdvertisingIdFetchTask extends BackgroundTask<Void, Void> {
    private WeakReference<Context> contextRef;

    public AdvertisingIdFetchTask(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public Void doInBackground(Void input) {
        try {
            // The context is held weakly; once collected, nothing is fetched.
            Context context = contextRef.get();
            if (context != null) {
                Object adInfo = GooglePlayServicesReflection.getAdvertisingIdInfo(context);
                if (adInfo != null)
                    AdvertisingIdStorage.cacheAdvertisingId(context, adInfo);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the task ends normally with the cache
            // unchanged.
            Logger.logDebug("Unable to obtain AdvertisingIdClient.getAdvertisingIdInfo()");
        }

        return null;
    }
}
