/*
 * Broadcast entry point for install referrer intents. It copies the intent's action, data and
 * extras into an explicit intent for CampaignService, which does the network work. It then passes
 * the original intent to any delegate receiver named in the manifest metadata.
 */
package com.dallero.advertiser.sdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dallero.advertiser.sdk.internal.LogcatLogger;
import com.dallero.advertiser.sdk.internal.Logger;

public class CampaignReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger logger = LogcatLogger.create(context, CampaignReceiver.class.getName(), intent);
        Intent startIntent = new Intent(context, CampaignService.class);
        startIntent.setAction(intent.getAction());
        startIntent.setData(intent.getData());
        startIntent.putExtras(intent.getExtras());
        // startService returns null when no matching service is declared, which is the only case
        // the error below reports.
        ComponentName componentName = context.startService(startIntent);
        if (componentName == null) {
            logger.error("Service " + CampaignService.class.getName() + " not definied in manifest." +
                    " Please add tag <service android:name=\"com.dallero.advertiser.sdk.CampaignService\"" +
                        " android:exported=\"false\"/> inside application tag in AndroidManifest.xml");
        }
        // Runs whether or not the service started, so the app's own receiver still sees the
        // broadcast.
        new DelegateReceiverInvoker(context, intent, logger).invoke();
    }
}
