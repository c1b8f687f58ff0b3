/*
 * Parses a multi-ad server response: a top-level object with an impression tracker string and a
 * "contents" array, each element of which becomes a NativeAdData. Null or empty input, malformed
 * JSON and a missing key all raise JSONException, so a constructed instance holds the parsed ads
 * in the array's order.
 */
package com.dallero.nativeads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AdResponse {
    private String impressionTracker;
    private NativeAdData[] ads;

    public AdResponse(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.length() == 0) {
            throw new JSONException("Json String cannot be null");
        }
        JSONObject mainObject = new JSONObject(new JSONTokener(jsonString));
        this.impressionTracker = mainObject.getString(AdField.IMPRESSION_TRACKER.getKey());
        if (this.impressionTracker == null || this.impressionTracker.length() == 0) {
            throw new JSONException("JSONObject did not contain required key impressionurl.");
        }
        JSONArray jsonArray = mainObject.getJSONArray("contents");
        int size = jsonArray.length();
        this.ads = new NativeAdData[size];
        int i;
        JSONObject json;
        // every ad gets the shared impression tracker of the response
        for (i = 0; i < size; i++) {
            json = jsonArray.getJSONObject(i);
            // Copying the tracker into each element before re-serialising lets each NativeAdData
            // read it as one of its own fields.
            json.put(AdField.IMPRESSION_TRACKER.getKey(), this.impressionTracker);
            this.ads[i] = new NativeAdData(json.toString());
        }
    }

    public NativeAdData[] getAds() {
        return this.ads;
    }
}
