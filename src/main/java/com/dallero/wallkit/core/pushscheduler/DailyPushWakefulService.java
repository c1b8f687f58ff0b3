/*
 * Runs when the alarm fires, while the wakeful service keeps the device awake. doWakefulWork
 * fetches the component's push scheduler and calls pushNow.
 */
package com.dallero.wallkit.core.pushscheduler;

import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.ComponentLocator;

public class DailyPushWakefulService extends WakefulIntentService {

    public DailyPushWakefulService() {
        super("AppService");
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        AppComponent component = (AppComponent) ComponentLocator.getComponent(this);
        component.getPushScheduler().pushNow();
    }

}
