// Stand-in for Fabric (io.fabric.sdk.android): starts the kits, which report nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /**
     * Empty here; Fabric initializes each kit passed in.
     */
    public static void with(Context context, Kit... kits) {
    }
}
