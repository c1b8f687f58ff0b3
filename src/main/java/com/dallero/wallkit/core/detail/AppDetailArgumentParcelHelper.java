/*
 * Writes and reads AppDetailArgument fields to and from a Parcel. The read order must match the
 * write order exactly: app, origin, time of day, source, action text, fromPush, fromInstall. A
 * Parcel has no field names, so any mismatch misreads every field after it.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public class AppDetailArgumentParcelHelper {
    public static void writeArg(final AppDetailArgument instance, Parcel parcel, int flags) {
        parcel.writeParcelable(instance.app, flags);
        // The enums are written as Serializable, not by name or ordinal.
        parcel.writeSerializable(instance.origin);
        parcel.writeParcelable(instance.timeOfTheDay, flags);
        parcel.writeSerializable(instance.source);
        parcel.writeString(instance.actionText);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        parcel.writeByte((byte) (instance.fromPush ? 1 : 0));
        parcel.writeByte((byte) (instance.fromInstall ? 1 : 0));
    }

    public static void readArg(AppDetailArgument instance, Parcel parcel) {
        // The class loaders of App and TimeOfTheDay are passed so their Parcelable creators can be
        // found.
        instance.app = parcel.readParcelable(App.class.getClassLoader());
        instance.origin = (DetailLayout) parcel.readSerializable();
        instance.timeOfTheDay = parcel.readParcelable(TimeOfTheDay.class.getClassLoader());
        instance.source = (AppDetailSource) parcel.readSerializable();
        instance.actionText = parcel.readString();
        // Only a byte equal to 1 reads as true, matching the 1/0 that writeArg writes.
        instance.fromPush = parcel.readByte() == 1;
        instance.fromInstall = parcel.readByte() == 1;
    }
}
