/*
 * Parcelable.Creator for TimeOfTheDay that rebuilds an instance through its Parcel constructor and
 * allocates empty arrays of the requested size. The interface methods delegate to public create
 * and createArray.
 */
package com.dallero.wallkit.model.services;

import android.os.Parcel;
import android.os.Parcelable;

final class TimeOfTheDayCreator
        implements Parcelable.Creator<TimeOfTheDay> {
    @Override
    public TimeOfTheDay createFromParcel(Parcel in) {
        return create(in);
    }

    public TimeOfTheDay create(Parcel in) {
        return new TimeOfTheDay(in);
    }

    @Override
    public TimeOfTheDay[] newArray(int size) {
        return createArray(size);
    }

    public TimeOfTheDay[] createArray(int size) {
        return new TimeOfTheDay[size];
    }
}
