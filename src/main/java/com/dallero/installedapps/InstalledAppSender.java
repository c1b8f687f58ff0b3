package com.dallero.installedapps;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dallero.ads.ServerUrls;
import com.dallero.async.BackgroundTask;
import com.dallero.async.BackgroundTaskCallback;
import com.dallero.device.HttpConnector;
import com.dallero.device.log.Logger;
import com.dallero.nativeads.AdClient;
import com.dallero.nativeads.AdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the packages installed on the device, for an app id, to the ad server's profiling
 * endpoint.
 */
public class InstalledAppSender {
    public static void start(Context context, String appId) {
        JSONObject report = new JSONObject();
        JSONArray packages = new JSONArray();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            packages.put(info.packageName);
        }
        try {
            report.put("appid", appId);
            report.put("applications", packages);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AdRequest request = new AdRequest(ServerUrls.adsHttpsUrl + ServerUrls.profilingPath, report.toString());
        BackgroundTask.execute(new AdClient(new HttpConnector(context)), request,
                new BackgroundTaskCallback<AdRequest, Boolean>() {
                    @Override
                    public void onSuccess(AdRequest sent, Boolean accepted) {
                        Logger.logDebug("Installed apps sent: " + accepted);
                    }

                    @Override
                    public void onError(AdRequest sent, Throwable error) {
                        Logger.logDebug("Installed apps not sent: " + error.getMessage());
                    }
                });
    }
}
