package com.dallero.consent.iubenda;

import com.a.b.a.p;
import com.a.b.aa;
import com.a.b.z;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds the apiKey to the base request headers as an ApiKey header.
 */
class IubendaRequest extends p {
    final IubendaApi owner;
    final String apiKey;

    IubendaRequest(IubendaApi owner, String url, JSONObject data, aa success, z error, String apiKey) {
        super(url, data, success, error);
        this.owner = owner;
        this.apiKey = apiKey;
    }


    // request headers with the iubenda api key added
    @Override
    public Map<String, String> g() {
        // Copies the base headers, so adding ApiKey leaves the map from super.g() unchanged.
        Map<String, String> headers = new HashMap<String, String>(super.g());
        headers.put("ApiKey", apiKey);
        return headers;
    }
}
