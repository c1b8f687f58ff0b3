package com.dallero.nativeads;

/**
 * Builds a NativeAdData from stored values instead of the ad server's JSON.
 */
public class NativeAdDataBuilder {
    private final NativeAdData data = new NativeAdData();

    public NativeAdDataBuilder setAppId(String appId) {
        data.appId = appId;
        return this;
    }

    public NativeAdDataBuilder setTitle(String title) {
        data.title = title;
        return this;
    }

    public NativeAdDataBuilder setText(String text) {
        data.text = text;
        return this;
    }

    public NativeAdDataBuilder setIconImage(String iconImage) {
        data.iconImage = iconImage;
        return this;
    }

    public NativeAdDataBuilder setMainImage(String mainImage) {
        data.mainImage = mainImage;
        return this;
    }

    public NativeAdDataBuilder setClickDestination(String clickDestination) {
        data.clickDestination = clickDestination;
        return this;
    }

    public NativeAdDataBuilder setPromoText(String promoText) {
        data.promoText = promoText;
        return this;
    }

    public NativeAdDataBuilder setRating(float rating) {
        data.rating = rating;
        return this;
    }

    public NativeAdDataBuilder setImpressionTracker(String impressionTracker) {
        data.impressionTracker = impressionTracker;
        return this;
    }

    public NativeAdDataBuilder setDownloads(long downloads) {
        data.downloads = downloads;
        return this;
    }

    public NativeAdDataBuilder setCategory(String category) {
        data.category = category;
        return this;
    }

    public NativeAdDataBuilder setScreenShots(NativeScreenShot[] screenShots) {
        data.screenShots = screenShots;
        return this;
    }

    public NativeAdData build() {
        return data;
    }
}
