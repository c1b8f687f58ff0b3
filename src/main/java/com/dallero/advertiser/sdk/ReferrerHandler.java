/*
 * Turns a store install referrer into a callback request. handleReferrer accepts only the
 * INSTALL_REFERRER action and takes the first callback_url entry from the ampersand-separated
 * referrer. It decodes that entry and calls it only when its host equals the host of
 * Analytics.eventUrl. Before the call it appends the id type and id, OS level, app version code,
 * api key, stored install id and fixed SDK markers.
 */
package com.dallero.advertiser.sdk;

import android.net.Uri;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import com.dallero.advertiser.sdk.internal.CallbackRetryer;
import com.dallero.advertiser.sdk.internal.Logger;

public class ReferrerHandler {
    private Logger logger;
    private String apiKey;
    private AnalyticIdStore analyticIdStore;
    private CallbackRetryer urlInvoker;
    private AdvertisingInfo advertisingInfo;

    public ReferrerHandler(String apiKey, Logger logger, AnalyticIdStore analyticIdStore, AdvertisingInfo advertisingInfo, CallbackRetryer urlInvoker) {
        this.apiKey = apiKey;
        this.logger = logger;
        this.analyticIdStore = analyticIdStore;
        this.advertisingInfo = advertisingInfo;
        this.urlInvoker = urlInvoker;
    }

    public void handleReferrer(String action, String rawReferrer) {
        logger.debug("Received broadcast: " + action);
        if (action != null && action.equals("com.android.vending.INSTALL_REFERRER")) {
            String callbackUrl = null;
            logger.debug("rawReferrer: " + rawReferrer);
            // The split happens before decoding, so an ampersand inside the callback must arrive
            // escaped. For example, "a=1&callback_url=p%3Fx%3D1%26y%3D2" gives the entries "a=1"
            // and "callback_url=p%3Fx%3D1%26y%3D2", which decodes to "p?x=1&y=2".
            String[] referrers = rawReferrer != null ? rawReferrer.split("&") : null;
            if (referrers != null) {
                for (String ref : referrers) {
                    if (ref.startsWith("callback_url=")) {
                        callbackUrl = decodeUrl(ref.substring("callback_url=".length()));
                        // Only the first callback_url entry is used.
                        break;
                    }
                }
            }
            // The ids are sent only to the SDK's own tracking host.
            if (callbackUrl != null && Uri.parse(Analytics.eventUrl).getHost().equalsIgnoreCase(Uri.parse(callbackUrl).getHost())) {
                // Reached only when the hosts match; a callback that parses with no host gives
                // null, equalsIgnoreCase(null) is false, and nothing is sent.
                String analyticId = analyticIdStore.getOrCreateAnalyticId();
                // Avoids a doubled separator: "x=1&" gets nothing added, while "x=1" gets "&"
                // before the id pair.
                String separator = callbackUrl.endsWith("&") ? "" : "&";
                // getIdType runs the cached advertising lookup first, so the pair is consistent;
                // with no advertising id it reads deviceid=<ANDROID_ID>. A failed version lookup
                // appends the text "null".
                callbackUrl = callbackUrl
                        .concat(separator)
                        .concat(advertisingInfo.getIdType() + "=" + advertisingInfo.getAdvertisingId())
                        .concat("&osid=" + Build.VERSION.SDK_INT)
                        .concat("&appversion=" + advertisingInfo.getVersionCode())
                        .concat("&apikey=" + apiKey)
                        .concat("&analyticid=" + analyticId)
                        .concat("&_sdkversion=1.3.4")
                        .concat("&track_system=acmesdk");

                urlInvoker.invoke(callbackUrl);
                // Logged after invoke returns, with the full URL including the key and ids.
                logger.log("Url invoked: " + callbackUrl);
            }
        }
    }

    private String decodeUrl(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.logException(e);
            throw new RuntimeException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            // A malformed escape leaves no callback to call.
            logger.logException(e);
            return null;
        }
    }

}
