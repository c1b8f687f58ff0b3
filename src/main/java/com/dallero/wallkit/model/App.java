/*
 * Wraps one NativeAdData ad record and exposes its fields as plain getters for display, deriving a
 * screenshot URL, a cleaned-up label and a promoted flag from it. Parceling goes through
 * AppParcelling for writing and AppCreator for reading. The ad record is the only state the class
 * holds.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.nativeads.NativeAdData;
import com.dallero.nativeads.NativeScreenShot;

public class App implements Parcelable {
    NativeAdData nativeAd;

    /**
     * Used by AppCreator; nativeAd stays null until AppParcelling.readApp sets it, so every getter
     * throws NullPointerException before then.
     */
    public App() {}

    public App(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getName() {
        return nativeAd.getAppId();
    }

    public String getTitle() {
        return nativeAd.getTitle();
    }

    public String getText() {
        return nativeAd.getText();
    }

    public String getIconUrl() {
        return nativeAd.getIconImage();
    }

    public String getPromoText() {
        return nativeAd.getPromoText();
    }

    public Float getRating() {
        return nativeAd.getRating();
    }

    public String getScreenshotUrl() {
        String screenShotUri = nativeAd.getMainImage();
        // Without a main image, fall back to the first screenshot
        if (screenShotUri == null || screenShotUri.length() <= 0) {
            NativeScreenShot[] nativeScreenShots = nativeAd.getScreenShots();
            if (nativeScreenShots != null && nativeScreenShots.length > 0) {
                screenShotUri = nativeScreenShots[0].getUrl();
            } else {
                // Null is also returned when the screenshot array is null or empty, so an empty
                // main image string is never returned.
                screenShotUri = null;
            }
        }
        return screenShotUri;
    }

    public String getCategory() {
        return nativeAd.getCategory();
    }

    public NativeScreenShot[] getScreenshots() {
        return nativeAd.getScreenShots();
    }

    public String getImpressionTracker() {
        return nativeAd.getImpressionTracker();
    }

    public String getClickDestination() {
        return nativeAd.getClickDestination();
    }

    public Long getDownloads() {
        return nativeAd.getDownloads();
    }

    /**
     * Uses the featured description, unquoted, when present, else the ad text; for example, the
     * description (  "Best app"  ) is trimmed to ("Best app") and then loses its double quotes,
     * giving (Best app).
     */
    public String getLabel() {
        String featuredDescription = this.nativeAd.getFeaturedDescription();
        return (featuredDescription == null || featuredDescription.isEmpty()) ? this.nativeAd.getText() : unquote(featuredDescription);
    }

    private String unquote(String label) {
        // Double quotes are stripped before single quotes, so ("'x'") becomes (x) but ('"x"') only
        // loses the outer single quotes and becomes ("x").
        return stripAffix(stripAffix(label.trim().trim(), "\""), "'");
    }

    private String stripAffix(String string, String delimiter) {
        // The length check keeps a lone quote character as it is; without it, substring(1, 0)
        // would throw.
        if (string.length() > 1 && string.startsWith(delimiter) && string.endsWith(delimiter)) {
            string = string.substring(1, string.length() - 1);
        }
        return string;
    }

    /**
     * Uses the same null-or-empty test that getLabel uses to choose between the description and
     * the text.
     */
    public boolean hasLabel() {
        String featuredDescription = this.nativeAd.getFeaturedDescription();
        return featuredDescription != null && !featuredDescription.isEmpty();
    }

    public static final Creator<App> CREATOR = new AppCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppParcelling.writeApp(this, dest, flags);
    }

    @Override
    public String toString() {
        return nativeAd.getAppId() + " " + isPromoted();
    }

    public NativeAdData getNativeAd() {
        return nativeAd;
    }

    public boolean isPromoted() {
        // Calling equals on the literal gives false for a null slot type instead of throwing.
        return "promoted".equals(nativeAd.getSlotType());
    }

    public String getAdType() {
        return nativeAd.getSlotType();
    }
}
