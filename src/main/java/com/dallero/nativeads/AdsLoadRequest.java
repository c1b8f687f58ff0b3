package com.dallero.nativeads;

import com.dallero.async.BackgroundTask;
import com.dallero.device.ApiException;

import org.json.JSONException;

import java.io.IOException;

/**
 * Fetches ad JSON through the given builder and parses it into a multi-ad AdResponse.
 */
public class AdsLoadRequest extends BackgroundTask<String, AdResponse> {
    private RequestUrlBuilder builder;

    public AdsLoadRequest(RequestUrlBuilder builder) {
        this.builder = builder;
    }

    @Override
    public AdResponse doInBackground(String url) throws ApiException, IOException {
        String json = this.builder.doInBackground(url);
        try {
            return new AdResponse(json);
        } catch (JSONException e) {
            throw new ApiException(AdErrorType.INVALID_JSON);
        }
    }
}
