/*
 * Reads values from the application's manifest meta-data through PackageManager. A missing bundle,
 * a missing key or any exception gives false or null, and exceptions are first reported through
 * the given logger.
 */
package com.dallero.advertiser.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataReader {

    public static boolean getBooleanMetaData(Context context, String key, Logger logger) {
        try {
            Bundle meta = readMetaData(context);
            if (meta != null) {
                Object value = meta.get(key);
                if (value != null) {
                    // A real Boolean is returned as is; any other value is parsed from its text,
                    // so only "true" in any letter case gives true.
                    if (value instanceof Boolean) {
                        return (Boolean) value;
                    } else {
                        return Boolean.parseBoolean(value.toString());
                    }
                }
            }
        } catch (Exception e) {
            logMetaDataError(key, logger, e);
        }
        return false;
    }

    public static String getStringMetaData(Context context, String key, Logger logger) {
        try {
            Bundle meta = readMetaData(context);
            if (meta != null) {
                // Returns null when the key is absent.
                return meta.getString(key);
            }
        } catch (Exception e) {
            logMetaDataError(key, logger, e);
        }
        return null;
    }


    private static void logMetaDataError(String key, Logger logger, Exception e) {
        logger.error("Failed to load " + key + " from meta-data: " + e.getMessage(), e);
    }

    /**
     * Throws NameNotFoundException if the package cannot be found; the callers catch it.
     */
    private static Bundle readMetaData(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    }

    public static final String DEBUG_META_DATA_KEY = "instal_debug";

    public static final String API_KEY_META_DATA_KEY = "instal_api_key";

    public static String getApiKey(Context context, Logger logger) {
        return getStringMetaData(context, API_KEY_META_DATA_KEY, logger);
    }

}
