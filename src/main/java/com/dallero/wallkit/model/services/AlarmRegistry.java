/*
 * Declares a single hook for registering a WakefulIntentService alarm listener.
 */
package com.dallero.wallkit.model.services;

import com.commonsware.cwac.wakeful.WakefulIntentService;

public interface AlarmRegistry{
    void registerAlarmListener(WakefulIntentService.AlarmListener listener);
}
