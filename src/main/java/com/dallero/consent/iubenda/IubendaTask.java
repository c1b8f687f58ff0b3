/*
 * Runs the consent upload off the main thread. doInBackground resolves the advertising ID and
 * hands it to IubendaApi.sendData, together with listeners that read the package-private callback
 * field to pass the server reply back.
 */
package com.dallero.consent.iubenda;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;

import com.dallero.advertising.AdvertisingIdHelper;
import com.dallero.consent.ConsentCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class IubendaTask extends AsyncTask<Void, Void, Void>
{

    private final String apiKey;
    private final IubendaApi api;
    /**
     * The Context is held weakly so that a pending task does not keep it alive; if the reference
     * has been cleared, the upload is skipped.
     */
    private final WeakReference<Context> contextRef;
    ConsentCallback callback;

    public IubendaTask(Context context, IubendaApi api, String apiKey, ConsentCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.apiKey = apiKey;
        this.api = api;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (contextRef.get() != null) {
            String gaid = AdvertisingIdHelper.getAdvertisingId(contextRef.get());

            // A null or empty ID only logs a warning; no listener runs, so callback is not called.
            if (!TextUtils.isEmpty(gaid)) {
                api.sendData(apiKey, gaid, successListener(), errorListener());
            } else {
                Log.w("IubendaTask", "Gaid is empty.");
            }

        } else {
            Log.w("IubendaTask", "Context was null");
        }

        return null;
    }

    private Response.ErrorListener errorListener() {
        return new IubendaErrorListener(this);
    }

    private Response.Listener<JSONObject> successListener() {
         return new IubendaSuccessListener(this);
    }



}
