/*
 * Immutable hour-and-minute value. It is built directly, from a timestamp read through a default
 * Calendar, or from a Parcel, and it can give the minutes until another time.
 */
package com.dallero.wallkit.model.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Represents a time of the day: 24H, no seconds.
 */
public class TimeOfTheDay implements Parcelable {

    public static final Parcelable.Creator<TimeOfTheDay> CREATOR =
            new TimeOfTheDayCreator();

    private final int hour;
    private final int minute;

    public TimeOfTheDay(int hour, int minute){
        this.hour = hour;
        this.minute = minute;
    }

    public TimeOfTheDay(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    /**
     * Reads hour then minute, the same order writeToParcel writes them.
     */
    protected TimeOfTheDay(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
    }

    @Override
    public String toString() {
        // Hour times 100 plus minute, so 9:05 prints as 905.
        return Integer.toString(hour * 100 + minute);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int minutesUntil(TimeOfTheDay other) {
        int thisTime = hour * 60 + minute;
        int thatTime = other.hour * 60 + other.minute;
        int difference = thatTime - thisTime;
        // A zero or negative gap wraps forward one day, so the same time gives 1440 and 23:00 to
        // 01:00 gives 120.
        if (difference <= 0) {
            difference += 24 * 60;
        }
        return difference;
    }
}
