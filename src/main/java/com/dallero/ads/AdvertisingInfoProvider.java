/*
 * Source of the identifiers and tracking flag buildUrl sends, plus hooks to fetch or refresh the
 * advertising ID.
 */
package com.dallero.ads;

public interface AdvertisingInfoProvider {
    String getAdvertisingId();

    String getAndroidId();

    void fetchAdvertisingId(AdvertisingIdListener listener);

    boolean isLimitAdTrackingEnabled();

    void refreshAdvertisingId();
}
