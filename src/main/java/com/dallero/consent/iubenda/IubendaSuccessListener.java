/*
 * Volley success listener that ignores the response body and reports true to the IubendaTask's
 * ConsentCallback.
 */
package com.dallero.consent.iubenda;

import com.android.volley.Response;

import org.json.JSONObject;

class IubendaSuccessListener implements Response.Listener<JSONObject> {

    final IubendaTask task;

    IubendaSuccessListener(IubendaTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject response) {
        task.callback.onResult(true);
    }
}
