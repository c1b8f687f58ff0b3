package com.dallero.nativeads;

/**
 * The keys of an ad object in the ad server's JSON.
 */
public enum AdField {
    APP_ID("appid"),
    TITLE("title"),
    TEXT("text"),
    ICON_IMAGE("icon"),
    MAIN_IMAGE("image"),
    CLICK_DESTINATION("clickurl"),
    PROMO_TEXT("promotext"),
    RATING("rating"),
    IMPRESSION_TRACKER("impressionurl"),
    DOWNLOADS("downloads"),
    CATEGORY("category"),
    SCREENSHOTS("screenshots"),
    FEATURED_DESCRIPTION("featured"),
    SLOT_TYPE("slottype");

    private final String key;

    AdField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
