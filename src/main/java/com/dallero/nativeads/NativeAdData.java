package com.dallero.nativeads;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One advertised app as the ad server describes it. The app id, title, click destination and
 * impression tracker are required; every other field may be missing.
 */
public class NativeAdData implements Parcelable {
    String appId;
    String title;
    String text;
    String iconImage;
    String mainImage;
    String clickDestination;
    String promoText;
    Float rating;
    String impressionTracker;
    Long downloads;
    String category;
    NativeScreenShot[] screenShots = new NativeScreenShot[0];
    String featuredDescription;
    String slotType;

    NativeAdData() {
    }

    public NativeAdData(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        appId = object.getString(AdField.APP_ID.getKey());
        title = object.getString(AdField.TITLE.getKey());
        clickDestination = object.getString(AdField.CLICK_DESTINATION.getKey());
        impressionTracker = object.getString(AdField.IMPRESSION_TRACKER.getKey());
        text = optString(object, AdField.TEXT);
        iconImage = optString(object, AdField.ICON_IMAGE);
        mainImage = optString(object, AdField.MAIN_IMAGE);
        promoText = optString(object, AdField.PROMO_TEXT);
        category = optString(object, AdField.CATEGORY);
        featuredDescription = optString(object, AdField.FEATURED_DESCRIPTION);
        slotType = optString(object, AdField.SLOT_TYPE);
        if (object.has(AdField.RATING.getKey())) {
            rating = (float) object.getDouble(AdField.RATING.getKey());
        }
        if (object.has(AdField.DOWNLOADS.getKey())) {
            downloads = object.getLong(AdField.DOWNLOADS.getKey());
        }
        JSONArray shots = object.optJSONArray(AdField.SCREENSHOTS.getKey());
        if (shots != null) {
            screenShots = new NativeScreenShot[shots.length()];
            for (int i = 0; i < shots.length(); i++) {
                JSONObject shot = shots.getJSONObject(i);
                screenShots[i] = new NativeScreenShot(shot.getString("url"), shot.optInt("width"),
                        shot.optInt("height"));
            }
        }
    }

    private static String optString(JSONObject object, AdField field) {
        return object.isNull(field.getKey()) ? null : object.optString(field.getKey());
    }

    public String getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getClickDestination() {
        return clickDestination;
    }

    public String getPromoText() {
        return promoText;
    }

    public Float getRating() {
        return rating;
    }

    public String getImpressionTracker() {
        return impressionTracker;
    }

    public Long getDownloads() {
        return downloads;
    }

    public String getCategory() {
        return category;
    }

    public NativeScreenShot[] getScreenShots() {
        return screenShots;
    }

    public String getFeaturedDescription() {
        return featuredDescription;
    }

    public String getSlotType() {
        return slotType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(iconImage);
        dest.writeString(mainImage);
        dest.writeString(clickDestination);
        dest.writeString(promoText);
        dest.writeValue(rating);
        dest.writeString(impressionTracker);
        dest.writeValue(downloads);
        dest.writeString(category);
        dest.writeTypedArray(screenShots, flags);
        dest.writeString(featuredDescription);
        dest.writeString(slotType);
    }

    public static final Creator<NativeAdData> CREATOR = new Creator<NativeAdData>() {
        @Override
        public NativeAdData createFromParcel(Parcel in) {
            NativeAdData data = new NativeAdData();
            data.appId = in.readString();
            data.title = in.readString();
            data.text = in.readString();
            data.iconImage = in.readString();
            data.mainImage = in.readString();
            data.clickDestination = in.readString();
            data.promoText = in.readString();
            data.rating = (Float) in.readValue(Float.class.getClassLoader());
            data.impressionTracker = in.readString();
            data.downloads = (Long) in.readValue(Long.class.getClassLoader());
            data.category = in.readString();
            data.screenShots = in.createTypedArray(NativeScreenShot.CREATOR);
            data.featuredDescription = in.readString();
            data.slotType = in.readString();
            return data;
        }

        @Override
        public NativeAdData[] newArray(int size) {
            return new NativeAdData[size];
        }
    };
}
