/*
 * Implements the alarm registry by handing each alarm listener to the CWAC wakeful library, which
 * schedules that listener's alarms against the stored application context.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;

import com.dallero.wallkit.model.services.AlarmRegistry;

public class AlarmScheduler implements AlarmRegistry {

    private Application application;

    public AlarmScheduler(Application application) {

        this.application = application;
    }

    @Override
    public void registerAlarmListener(com.commonsware.cwac.wakeful.WakefulIntentService.AlarmListener alarmReceiver) {
        // True is the library's force flag, so the alarms are scheduled again even if already set.
        com.commonsware.cwac.wakeful.WakefulIntentService.scheduleAlarms(alarmReceiver, this.application, true);
    }
}
