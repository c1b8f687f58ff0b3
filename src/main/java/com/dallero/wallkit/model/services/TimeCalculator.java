/*
 * Time helpers on the system clock: age checks of a past timestamp, and the next timestamp for an
 * hour and minute, optionally on a given weekday. Instance methods pass now() to static versions.
 */
package com.dallero.wallkit.model.services;

import android.text.format.DateUtils;

import java.util.Calendar;

public class TimeCalculator {

    public boolean isOlderThanHours(long oldDate, int hours){
        return isOlderThanMillis(oldDate, hours * DateUtils.HOUR_IN_MILLIS);
    }

    public boolean isOlderThanMillis(long oldDate, long millis) {
        return isExpired(oldDate, now(), millis);
    }

    public static boolean isExpired(long oldDate, long newDate, long millis) {
        // A newDate of -1 always counts as expired, while a gap exactly equal to millis does not.
        return newDate == -1 || (newDate - oldDate) > millis;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long nextOccurrence(int onHour, int onMinute) {
        return nextOccurrenceAt(now(), onHour, onMinute);
    }

    public static long nextOccurrenceAt(long now, int onHour, int onMinute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // A target time already past today moves to tomorrow, while an equal hour and minute stays
        // today. Example: now 14:30 with target 09:00 gives 09:00 tomorrow.
        if(hours > onHour || hours == onHour && minutes > onMinute){
            calendar.setTimeInMillis(now + DateUtils.DAY_IN_MILLIS);
        }

        calendar.set(Calendar.HOUR_OF_DAY, onHour);
        calendar.set(Calendar.MINUTE, onMinute);
        // MILLISECOND is not reset, so the result keeps the millisecond part of now.
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    public long nextWeekdayOccurrence(int onHour, int onMinute, int onWeekday) {
        return nextWeekdayOccurrenceAt(now(), onHour, onMinute, onWeekday);
    }

    public static long nextWeekdayOccurrenceAt(long now, int onHour, int onMinute,
                                               int onWeekday) {
        long nextOccurrence = nextOccurrenceAt(now, onHour, onMinute);
        // Adds a day at a time until DAY_OF_WEEK equals onWeekday, a Calendar day constant; if no
        // day matches, seven days are added.
        for(int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(nextOccurrence);
            int candidateDay = calendar.get(Calendar.DAY_OF_WEEK);
            if(candidateDay == onWeekday) {
                break;
            }
            nextOccurrence += DateUtils.DAY_IN_MILLIS;
        }
        return nextOccurrence;
    }

    public TimeOfTheDay currentTimeOfDay() {
        return new TimeOfTheDay(now());
    }
}
