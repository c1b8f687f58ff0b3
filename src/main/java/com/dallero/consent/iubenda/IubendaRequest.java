package com.dallero.consent.iubenda;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.http.volley.util.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds the apiKey to the base request headers as an ApiKey header.
 */
class IubendaRequest extends JsonObjectRequest {
    final IubendaApi owner;
    final String apiKey;

    IubendaRequest(IubendaApi owner, String url, JSONObject data, Response.Listener<JSONObject> success,
            Response.ErrorListener error, String apiKey) {
        super(url, data, success, error);
        this.owner = owner;
        this.apiKey = apiKey;
    }


    // request headers with the iubenda api key added
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copies the base headers, so adding ApiKey leaves the map from super.getHeaders()
        // unchanged.
        Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
        headers.put("ApiKey", apiKey);
        return headers;
    }
}
