/*
 * Holds two Robolectric shadows for static methods of Play services library classes; they take
 * effect only in tests whose Robolectric configuration lists them as shadows.
 */
package testing;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadows that stand in for the device's Play services, which Robolectric lacks: they
 * answer as present, and their advertising id service answers ID with limit-ad-tracking on.
 */
public final class PlayServices {
    public static final String ID = "ad-id-42";

    /**
     * isInAndroidSdk = false marks the shadowed class as coming from a library jar rather than
     * from the Android SDK.
     */
    @Implements(value = GooglePlayServicesUtilLight.class, isInAndroidSdk = false)
    public static class Availability {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) {
            // Reports SUCCESS on every call, whatever context is passed.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
    public static class AdvertisingId {
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            return new AdvertisingIdClient.Info(ID, true);
        }
    }
}
