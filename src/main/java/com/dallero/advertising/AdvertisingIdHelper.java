package com.dallero.advertising;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.c_2;
import com.google.android.gms.common.d_2;

import java.io.IOException;

public class AdvertisingIdHelper {

    /**
     * Blocking lookup, so callers run it off the main thread. Returns "" instead of throwing on
     * the three caught failures, and callers test for empty.
     */
    public static String getAdvertisingId(Context context) {
        String id;
        try {
            id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException e) {
            e.printStackTrace();
            id = "";
        } catch (c_2 googlePlayServicesNotAvailableException) {
            googlePlayServicesNotAvailableException.printStackTrace();
            id = "";
        } catch (d_2 googlePlayServicesRepairableException) {
            googlePlayServicesRepairableException.printStackTrace();
            id = "";
        }

        return id;
    }
}
