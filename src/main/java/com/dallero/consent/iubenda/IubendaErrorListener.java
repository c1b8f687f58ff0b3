/*
 * Volley error listener for an IubendaTask: it logs the failure and reports false to the task's
 * ConsentCallback, which by that callback's rule means an error.
 */
package com.dallero.consent.iubenda;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IubendaErrorListener implements Response.ErrorListener {

    final IubendaTask task;

    IubendaErrorListener(IubendaTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("IubendaTask", "onErrorResponse: ", error);
        // an error is reported as not agreed
        task.callback.onResult(false);
    }
}
