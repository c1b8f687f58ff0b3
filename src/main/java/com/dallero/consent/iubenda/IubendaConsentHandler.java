/*
 * Implements ConsentHandler by reading the iubenda API key from the manifest metadata. When the
 * user agreed, it starts an IubendaTask that fetches the advertising ID and posts the consent
 * record, and the callback then hears the server's outcome.
 */
package com.dallero.consent.iubenda;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallero.advertiser.sdk.internal.LogcatLogger;
import com.dallero.advertiser.sdk.internal.MetaDataReader;
import com.dallero.consent.ConsentCallback;
import com.dallero.consent.ConsentHandler;

public class IubendaConsentHandler implements ConsentHandler {

    private final String apiKey;
    private final Context context;

    public static ConsentHandler create(Context context) {
        String apiKey = MetaDataReader.getStringMetaData(context, "iubenda_api_key",
                LogcatLogger.create(context, IubendaConsentHandler.class.getName(), null));
        // An empty or missing key only logs a warning; the handler is still built, and requests
        // carry that key unchanged.
        if (TextUtils.isEmpty(apiKey)){
            Log.w("IubendaHandler", "Iubenda api key is empty, check your manifest file");
        }
        return new IubendaConsentHandler(apiKey, context);
    }

    private IubendaConsentHandler(String apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
    }

    @Override
    public void requestConsent(boolean userAgreed, ConsentCallback onSuccess) {

        // When userAgreed is false, nothing is sent and onSuccess is never invoked.
        if (userAgreed) {
            IubendaApi api = new IubendaApi(context);

            IubendaTask iubendaTask = new IubendaTask(context, api, apiKey, onSuccess);
            iubendaTask.execute();
        }


    }

}
