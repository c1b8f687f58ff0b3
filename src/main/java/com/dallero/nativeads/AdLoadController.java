/*
 * Builds the ad-server request URL for native ads from the shared HTTPS host and path, which
 * AbstractAdRequest.buildUrl fills with its common parameters. A positive slot count adds a SLOTS
 * parameter and switches the ad type to the offerwall variant, while zero or a negative count
 * leaves SLOTS out and requests MOBILE_NATIVE.
 */
package com.dallero.nativeads;

import com.dallero.ads.AbstractAdRequest;
import com.dallero.ads.AdParameter;
import com.dallero.ads.AdvertisingInfoProvider;
import com.dallero.ads.ServerUrls;
import com.dallero.ads.UrlBuilder;
import com.dallero.device.DeviceInfo;

class AdLoadController extends AbstractAdRequest {
    public AdLoadController(AdvertisingInfoProvider infoProvider, String adUnitId, DeviceInfo deviceInfo) {
        super(infoProvider, adUnitId, deviceInfo);
    }

    public String buildUrlForSlots(int slots) {
        UrlBuilder urlBuilder = buildUrl(ServerUrls.adsHttpsUrl, ServerUrls.adPathPrefix);
        if (slots > 0) {
            urlBuilder.addParam(AdParameter.SLOTS, slots);
        }
        // a slot count asks for an offerwall instead of a single native ad
        String adType;
        if (slots > 0) {
            adType = "MOBILE_NATIVE_PARAMETRIC_OFFERWALL";
        } else {
            adType = "MOBILE_NATIVE";
        }
        urlBuilder.addParam(AdParameter.AD_TYPE, adType);
        return urlBuilder.toString();
    }
}
