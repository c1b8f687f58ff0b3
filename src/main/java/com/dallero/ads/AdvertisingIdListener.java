package com.dallero.ads;

/**
 * Notified when an attempt to fetch the Google Play Advertising ID has completed.
 */
public interface AdvertisingIdListener {
    /**
     * Called when we have either fetched an Advertising ID or determined that we are
     * unable to do so.
     */
    public void onComplete();
}
