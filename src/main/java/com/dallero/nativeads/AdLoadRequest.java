/*
 * Downloads a URL through the wrapped RequestUrlBuilder on the current background thread and
 * parses the body into one NativeAdData. A parse failure becomes an ApiException with
 * INVALID_JSON, so callers see one error type, while network and status errors pass through
 * unchanged.
 */
package com.dallero.nativeads;

import java.io.IOException;

import org.json.JSONException;

import com.dallero.async.BackgroundTask;
import com.dallero.device.ApiException;

public class AdLoadRequest extends BackgroundTask<String, NativeAdData> {
    private RequestUrlBuilder builder;

    public AdLoadRequest(RequestUrlBuilder builder) {
        this.builder = builder;
    }

    @Override
    public NativeAdData doInBackground(String url) throws ApiException, IOException {
        String json = this.builder.doInBackground(url);
        try {
            return new NativeAdData(json);
        } catch (JSONException e) {
            throw new ApiException(AdErrorType.INVALID_JSON);
        }
    }
}
