/*
 * Maps each request field to the short query key UrlBuilder writes. UrlBuilder records these key
 * strings to refuse repeats, so two constants with the same key would let only the first one added
 * through.
 */
package com.dallero.ads;

public enum AdParameter {
    APP_VERSION("av"),
    EXTERNAL_STORAGE_PERMISSION("android_perms_ext_storage"),

    // Device info
    DEVICE_MANUFACTURER("manufacturer"),
    DEVICE_MODEL("model"),
    DEVICE_PRODUCT("product"),
    LIMIT_AD_TRACKING_ENABLED("dnt"),
    ADVERTISING_ID_OR_ANDROID_ID("udid"),
    AD_UNIT_ID("id"),
    SDK_VERSION("nv"),
    OS_VERSION("osv"),
    TIME_ZONE("z"),

    // Targeting info
    AGE("age"),
    GENDER("gender"),
    KEYWORDS("q"),

    // Location info
    LATITUDE("lat"),
    LONGITUDE("lon"),
    LOCATION_ACCURACY("lla"),

    // Display info
    ORIENTATION("o"),
    DENSITY("sc_d"),
    SCREEN_WIDTH("sc_w"),
    SCREEN_HEIGHT("sc_h"),

    // Network data
    NETWORK_OPERATOR_MCC("mcc"),
    NETWORK_OPERATOR_MNC("mnc"),
    NETWORK_COUNTRY_ISO("iso"),
    CARRIER_NAME("cn"),
    NETWORK_TYPE("ct"),

    //Twitter info
    TWITTER_INSTALLED("ts"),

    // Expandable size
    EXPANDABLE_WIDTH("exp_w"),
    EXPANDABLE_HEIGHT("exp_h"),

    // Fake ad debugging
    FAKE_TEMPLATE_NAME("template_name"),
    FAKE_DIMENSIONS("dimensions"),
    FAKE("fake"),
    SLOTS("slots_n"),

    // Ad type
    AD_TYPE("ad_type");

    private final String parameterName;

    AdParameter(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * Returns the literal key written before the equals sign, e.g. AD_UNIT_ID gives id=...
     */
    public String getParameterName() {
        return parameterName;
    }

}
