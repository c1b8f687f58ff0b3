/*
 * Relays the end of an advertising ID fetch to a weakly held listener. It calls onComplete on both
 * success and error, so the listener learns only that the attempt ended and must read the cache
 * for the outcome.
 */
package com.dallero.ads;

import com.dallero.async.BackgroundTaskCallback;

import java.lang.ref.WeakReference;

final class AdvertisingIdCallback extends BackgroundTaskCallback<Void, Void> {
    final WeakReference<AdvertisingIdListener> reference;

    AdvertisingIdCallback(WeakReference<AdvertisingIdListener> weakListener) {
        reference = weakListener;
    }

    @Override
    public void onSuccess(Void input, Void result) {
        notifyListener();
    }

    @Override
    public void onError(Void input, Throwable error) {
        notifyListener();
    }

    private void notifyListener() {
        AdvertisingIdListener listener = reference.get();

        if (listener != null)
            listener.onComplete();
    }
}
