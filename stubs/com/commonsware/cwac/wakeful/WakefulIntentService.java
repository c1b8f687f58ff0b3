// Stand-in for cwac-wakeful (com.commonsware.cwac.wakeful): an IntentService whose work runs under
// a partial wake lock taken when the work is sent, and the scheduling of an AlarmListener's
// alarms through AlarmManager. When an alarm fires, AlarmReceiver hands it to the listener.
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {
    public interface AlarmListener {
        void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context context);

        void sendWakefulWork(Context context);

        long getMaxAge();
    }

    private static PowerManager.WakeLock lock;

    /**
     * Intents are redelivered after a kill, but unlike cwac-wakeful this stub has no
     * onStartCommand that takes the wake lock again for a redelivered intent.
     */
    public WakefulIntentService(String name) {
        super(name);
        setIntentRedelivery(true);
    }

    protected abstract void doWakefulWork(Intent intent);

    private static synchronized PowerManager.WakeLock getLock(Context context) {
        if (lock == null) {
            PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            lock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WakefulIntentService.class.getName());
            lock.setReferenceCounted(true);
        }
        return lock;
    }

    /** Takes the wake lock and starts the service, which releases it when the work is done. */
    public static void sendWakefulWork(Context context, Class<?> serviceClass) {
        getLock(context.getApplicationContext()).acquire();
        context.startService(new Intent(context, serviceClass));
    }

    /**
     * Lets the listener schedule its alarms with a PendingIntent that broadcasts to AlarmReceiver.
     * Every caller forces the scheduling, so no earlier alarm is looked for.
     */
    public static void scheduleAlarms(AlarmListener listener, Context context, boolean force) {
        // force is ignored here; with force false, cwac-wakeful schedules only when no alarm time
        // is stored or the stored one is older than the listener's getMaxAge().
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        listener.scheduleAlarms(manager, pendingIntent, context);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            PowerManager.WakeLock wakeLock = getLock(getApplicationContext());
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
