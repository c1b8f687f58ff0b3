/*
 * Worker-side handler for the intents that CampaignReceiver forwards. IntentService runs
 * onHandleIntent on one background thread, one intent at a time, so the advertising id lookup and
 * the callback call stay off the main thread.
 */
package com.dallero.advertiser.sdk;

import android.app.IntentService;
import android.content.Intent;

import com.dallero.advertiser.sdk.internal.CallbackRetryer;
import com.dallero.advertiser.sdk.internal.LogcatLogger;
import com.dallero.advertiser.sdk.internal.Logger;
import com.dallero.advertiser.sdk.internal.MetaDataReader;

public class CampaignService extends IntentService {

    public CampaignService() {
        super(CampaignService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger logger = LogcatLogger.create(this, CampaignReceiver.class.getName(), intent);
        // Without an api key nothing is sent and the intent only produces an error log.
        String apiKey = MetaDataReader.getApiKey(this, logger);

        if (apiKey != null) {
            String action = intent.getAction();
            // The raw referrer is passed on undecoded; ReferrerHandler splits it before decoding.
            String rawReferrer = intent.getStringExtra("referrer");
            // Fresh collaborators are built per intent, so the once-only advertising lookup in
            // AdvertisingInfo repeats for every broadcast.
            CallbackRetryer urlInvoker = new CallbackRetryer(logger);
            AnalyticIdStore analyticIdStore = new AnalyticIdStore(this);
            AdvertisingInfo advertisingInfo = new AdvertisingInfo(this, logger);
            ReferrerHandler referrerHandler = new ReferrerHandler(apiKey, logger, analyticIdStore, advertisingInfo, urlInvoker);
            referrerHandler.handleReferrer(action, rawReferrer);
        } else {
            logger.error("Api key not found in AndroidManifest.xml");
        }
    }

}
