/*
 * Builds the shared query string for ad server requests. buildUrl creates a UrlBuilder for the
 * given base and path, then appends identifiers, build and OS data, the time zone offset, and
 * display, network, targeting, location and debug parameters. It draws these from the injected
 * AdvertisingInfoProvider, DeviceInfo and TargetingOptions. Callers get the builder back and may
 * append more parameters before turning it into a string. UrlBuilder keeps the first value for
 * each key and drops empty values, so the order of the addParam calls decides which value wins,
 * and missing data just leaves a key out.
 */
package com.dallero.ads;

import android.location.Location;
import android.os.Build;

import com.dallero.device.DeviceInfo;
import com.dallero.utils.common.core.IdEncoder;
import com.dallero.utils.common.core.TimeProvider;

import java.text.SimpleDateFormat;

public abstract class AbstractAdRequest {
    private String fakeTemplateName;
    private String fakeDimensions;
    private String adType;
    protected AdvertisingInfoProvider advertisingInfo;
    protected String adUnitId;
    protected DeviceInfo deviceInfo;
    /**
     * Starts as a builder-made default (no keywords, age 0, no gender, NORMAL mode, precision 6),
     * so with it buildUrl adds no targeting keys and only steers the location lookup. If it is set
     * to null, buildUrl falls back to precision 6 and NORMAL.
     */
    protected TargetingOptions targeting = new TargetingOptionsBuilder().build();

    protected AbstractAdRequest(AdvertisingInfoProvider advertisingInfo, String adUnitId, DeviceInfo deviceInfo) {
        this.advertisingInfo = advertisingInfo;
        this.adUnitId = adUnitId;
        this.deviceInfo = deviceInfo;
    }

    protected UrlBuilder buildUrl(String baseUrl, String path) {
        UrlBuilder urlBuilder = new UrlBuilder(baseUrl, path, deviceInfo.getUriEncoder());

        urlBuilder.addParam(AdParameter.AD_UNIT_ID, adUnitId);
        urlBuilder.addParam(AdParameter.SDK_VERSION, "1.0.26");
        urlBuilder.addParam(AdParameter.DEVICE_MANUFACTURER, Build.MANUFACTURER);
        urlBuilder.addParam(AdParameter.DEVICE_MODEL, Build.MODEL);
        urlBuilder.addParam(AdParameter.DEVICE_PRODUCT, Build.PRODUCT);
        urlBuilder.addParam(AdParameter.OS_VERSION, Build.VERSION.SDK_INT);
        urlBuilder.addParam(AdParameter.ADVERTISING_ID_OR_ANDROID_ID, getAdvertisingIdentifier());
        // The dnt key is sent only when limit ad tracking is on; otherwise it is left out rather
        // than sent as 0.
        if (advertisingInfo.isLimitAdTrackingEnabled()) {
            urlBuilder.addParam(AdParameter.LIMIT_AD_TRACKING_ENABLED, "1");
        }

        urlBuilder.addParam(AdParameter.TIME_ZONE, getTimeZoneOffset());

        // Add display data
        urlBuilder.addParam(AdParameter.ORIENTATION, deviceInfo.getOrientation());
        urlBuilder.addParam(AdParameter.DENSITY, deviceInfo.getDensity());
        urlBuilder.addParam(AdParameter.SCREEN_WIDTH, deviceInfo.getScreenWidth());
        urlBuilder.addParam(AdParameter.SCREEN_HEIGHT, deviceInfo.getScreenHeight());

        // Add network data
        String networkOperator = deviceInfo.getNetworkOperator();
        if (!isBlank(networkOperator)) {
            // Splits the operator code after its first three characters: "310260" gives mcc 310
            // and mnc 260. A two-character code gives the whole code as mcc and an empty mnc,
            // which UrlBuilder then skips.
            urlBuilder.addParam(AdParameter.NETWORK_OPERATOR_MCC, networkOperator.substring(0, getMccLength(networkOperator)));
            urlBuilder.addParam(AdParameter.NETWORK_OPERATOR_MNC, networkOperator.substring(getMccLength(networkOperator)));
        }
        urlBuilder.addParam(AdParameter.NETWORK_COUNTRY_ISO, deviceInfo.getNetworkCountryIso());
        urlBuilder.addParam(AdParameter.CARRIER_NAME, deviceInfo.getNetworkOperatorName());
        urlBuilder.addParam(AdParameter.NETWORK_TYPE, NetworkType.fromConnectionType(deviceInfo.getNetworkType()).toString());
        urlBuilder.addParam(AdParameter.APP_VERSION, deviceInfo.getAppVersionName());

        if (deviceInfo.isTwitterInstalled()) {
            urlBuilder.addParam(AdParameter.TWITTER_INSTALLED, "1");
        }

        // Add targeting data
        int locationPrecision = 6;
        LocationMode locationMode = LocationMode.NORMAL;

        if (targeting != null) {
            urlBuilder.addParam(AdParameter.KEYWORDS, targeting.getKeywords());

            // Age 0, the builder default, means unset and is left out; the int overload would
            // otherwise send it as "0".
            if (targeting.getAge() > 0)
                urlBuilder.addParam(AdParameter.AGE, targeting.getAge());

            if (targeting.getGender() != null)
                urlBuilder.addParam(AdParameter.GENDER, targeting.getGender().getCode());

            locationPrecision = targeting.getLocationPrecision();
            locationMode = targeting.getLocationMode();
        }

        // Location is read even when targeting is null, using the precision and mode chosen above;
        // a null location leaves out all three location keys.
        Location currentLocation = deviceInfo.getLocation(locationPrecision, locationMode);
        if (currentLocation != null) {
            urlBuilder.addParam(AdParameter.LATITUDE, currentLocation.getLatitude());
            urlBuilder.addParam(AdParameter.LONGITUDE, currentLocation.getLongitude());
            urlBuilder.addParam(AdParameter.LOCATION_ACCURACY, currentLocation.getAccuracy());
        }

        // The debug keys go together only when a template name is set; the dimensions key is still
        // dropped by UrlBuilder if its value is empty.
        if(!isBlank(fakeTemplateName)) {
            urlBuilder.addParam(AdParameter.FAKE_TEMPLATE_NAME, fakeTemplateName);
            urlBuilder.addParam(AdParameter.FAKE_DIMENSIONS, fakeDimensions);
            urlBuilder.addParam(AdParameter.FAKE, "true");
        }

        if(!isBlank(getAdType())){
            urlBuilder.addParam(AdParameter.AD_TYPE, adType);
        }
        return urlBuilder;
    }

    private boolean isBlank(String item) {
        return item == null || (item.length() == 0);
    }

    // The mobile country code is the first (up to) three digits of the operator code
    private int getMccLength(String networkOperator) {
        return Math.min(3, networkOperator.length());
    }

    /**
     * Formats the current time with pattern Z, giving a signed hour-minute offset such as -0800
     * for the zone TimeProvider reports, not the device default.
     */
    protected static String getTimeZoneOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("Z");
        dateFormat.setTimeZone(TimeProvider.getTimeZone());
        return dateFormat.format(TimeProvider.getCurrentDate());
    }

    /**
     * Prefers the cached advertising ID with prefix ifa:. Otherwise it sends the Android ID passed
     * through IdEncoder with prefix sha:, or just sha: when the Android ID is null, so udid is
     * never empty.
     */
    private String getAdvertisingIdentifier() {
        String advertisingId = advertisingInfo.getAdvertisingId();
        String identity;
        if (advertisingId != null) {
            identity = "ifa:" + advertisingId;
        }
        else {
            String androidId = advertisingInfo.getAndroidId();
            identity = "sha:" + (androidId == null ? "" : IdEncoder.encode(androidId));
        }
        return identity;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }
}
