package com.dallero.consent.iubenda;

import android.util.Log;

import com.a.b.af;
import com.a.b.z;

/**
 * Every request error, whatever its cause, reports false.
 */
class IubendaErrorListener implements z {

    final IubendaTask task;

    IubendaErrorListener(IubendaTask task) {
        this.task = task;
    }

    @Override
    public void a(af error) {
        Log.e("IubendaTask", "onErrorResponse: ", error);
        // an error is reported as not agreed
        task.callback.onResult(false);
    }
}
