// Stand-in for cwac-wakeful (com.commonsware.cwac.wakeful): the receiver of the alarms, and of the
// boot broadcast. It finds the AlarmListener class in its meta-data "com.commonsware.cwac.wakeful"
// (an xml resource <WakefulIntentService listener="..."/>); on boot it schedules the alarms
// again, on an alarm it has the listener send its wakeful work.
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String META_DATA = "com.commonsware.cwac.wakeful";

    @Override
    public void onReceive(Context context, Intent intent) {
        WakefulIntentService.AlarmListener listener = getListener(context);
        if (listener == null) {
            return;
        }
        // Only boot reschedules here, and an alarm's time is never stored; cwac-wakeful
        // reschedules on any broadcast with an action, and sends the work only when the action is
        // null, after saving the alarm time in shared preferences.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            listener.scheduleAlarms(manager, pendingIntent, context);
        } else {
            listener.sendWakefulWork(context);
        }
    }

    private WakefulIntentService.AlarmListener getListener(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            XmlResourceParser parser = packageManager.getReceiverInfo(
                    new ComponentName(context, getClass()), PackageManager.GET_META_DATA)
                    .loadXmlMetaData(packageManager, META_DATA);
            while (parser != null && parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG
                        && parser.getName().equals("WakefulIntentService")) {
                    String className = parser.getAttributeValue(null, "listener");
                    return (WakefulIntentService.AlarmListener) Class.forName(className).newInstance();
                }
            }
        } catch (Exception e) {
            android.util.Log.e(META_DATA, "Cannot read the alarm listener", e);
        }
        return null;
    }
}
