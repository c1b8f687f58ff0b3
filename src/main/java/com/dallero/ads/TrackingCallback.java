/*
 * Logs the outcome of a tracking request; a null result counts as a failure even on the success
 * path.
 */
package com.dallero.ads;

import com.dallero.async.BackgroundTaskCallback;
import com.dallero.device.log.Logger;

final class TrackingCallback extends BackgroundTaskCallback<String, String> {
    @Override
    public void onSuccess(String input, String result) {
        if (result != null) {
            Logger.logDebug("Successfully hit tracking endpoint: " + input);
        } else {
            Logger.logDebug("Failed to hit tracking endpoint: " + input);
        }
    }

    @Override
    public void onError(String input, Throwable error) {
        // String concatenation writes a null error message as the text null.
        Logger.logDebug("Failed to hit tracking endpoint: " + input + " " + error.getMessage());
    }
}
