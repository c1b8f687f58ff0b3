/*
 * Builds a fixed JSON consent record for one subject and posts it to consentUrl through a Volley
 * queue that each instance creates and starts. buildBody derives the subject id from the
 * advertising ID and marks privacy_policy version 1 as accepted with a dialog proof. sendData
 * wraps that body in an IubendaRequest that carries the API key, queues it, and leaves the reply
 * to the caller's listeners.
 */
package com.dallero.consent.iubenda;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.dallero.resources.util.SubjectIdHelper;
import com.http.volley.util.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IubendaApi {
    /** Where consent records are posted. */
    public static String consentUrl = "https://consent.iubenda.com/consent";

    private final RequestQueue requestQueue;

    public IubendaApi(Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
        requestQueue.start();
    }

    private JSONObject buildBody(String deviceAdvertisingId) throws JSONException {
        JSONObject body = new JSONObject();
        JSONObject subject = new JSONObject();
        // The body gets the id that SubjectIdHelper derives, not the raw advertising ID.
        subject.put("id", SubjectIdHelper.getSubjectId(deviceAdvertisingId));
        body.put("subject", subject);

        JSONArray legalNotices = new JSONArray();
        JSONObject obligatories = new JSONObject();
        obligatories.put("identifier", "privacy_policy");
        obligatories.put("version", "1");

        legalNotices.put(obligatories);
        body.put("legal_notices", legalNotices);

        JSONArray proofs = new JSONArray();
        JSONObject proof = new JSONObject();
        proof.put("content", "proof_1_dialog");
        proof.put("form", "dialog");
        proofs.put(proof);

        body.put("proofs", proofs);

        JSONObject preferences = new JSONObject();
        preferences.put("privacy_policy", true);
        body.put("preferences", preferences);

        return body;
    }

    public void sendData(String apiKey, String deviceAdvertisingId, Response.Listener<JSONObject> success, Response.ErrorListener error) {

        JSONObject body = new JSONObject();
        try {
            // If building throws, the empty object created above is the body that gets logged and
            // posted.
            body = buildBody(deviceAdvertisingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IubendaRequest request =
                new IubendaRequest(this, consentUrl, body, success, error, apiKey);

        Log.i("IubendaApi", "sendData: Sending request to iubenda with body: " + body.toString());
        requestQueue.add(request);
    }

}
