/*
 * Writes an observable item list into a Parcel and rebuilds it on read; reading must start at the
 * position the write began, and the elements must be types Parcel.writeList can store.
 */
package com.dallero.recyclerbinding;

import android.databinding.ObservableArrayList;
import android.os.Parcel;

public class ItemListParcelizer {
    public void writeItemList(ObservableArrayList items, Parcel dest, int flags) {
        dest.writeList(items);
    }

    public ObservableArrayList readItemList(Parcel in) {
        ObservableArrayList items = new ObservableArrayList();
        // Elements are recreated with the class loader that loaded ObservableArrayList.
        in.readList(items, items.getClass().getClassLoader());
        return items;
    }
}
