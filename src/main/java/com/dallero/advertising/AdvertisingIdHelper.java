/*
 * Reads the device advertising ID through Google Play services and turns each of the three checked
 * failures into an empty string, so callers test one value instead of catching exceptions.
 */
package com.dallero.advertising;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdHelper {

    public static String getAdvertisingId(Context context) {
        String id;
        try {
            // This call blocks while it queries Play services, so it has to run off the main
            // thread; IubendaTask calls it from doInBackground.
            id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException e) {
            e.printStackTrace();
            id = "";
        } catch (GooglePlayServicesNotAvailableException googlePlayServicesNotAvailableException) {
            googlePlayServicesNotAvailableException.printStackTrace();
            id = "";
        } catch (GooglePlayServicesRepairableException googlePlayServicesRepairableException) {
            googlePlayServicesRepairableException.printStackTrace();
            id = "";
        }

        return id;
    }
}
