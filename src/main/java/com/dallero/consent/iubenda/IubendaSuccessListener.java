package com.dallero.consent.iubenda;

import com.a.b.aa;

import org.json.JSONObject;

class IubendaSuccessListener implements aa<JSONObject> {

    final IubendaTask task;

    IubendaSuccessListener(IubendaTask task) {
        this.task = task;
    }

    @Override
    public void a(JSONObject response) {
        // The response body is ignored; any success reports true.
        task.callback.onResult(true);
    }
}
