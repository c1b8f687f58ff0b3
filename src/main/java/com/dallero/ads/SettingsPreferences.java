/*
 * Opens the private preferences file where AdvertisingIdStorage caches its advertising values.
 */
package com.dallero.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPreferences {
    public static SharedPreferences getSettingsPreferences(Context context) {
        return context.getSharedPreferences("instalSettings", Context.MODE_PRIVATE);
    }
}
