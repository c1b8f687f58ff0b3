/*
 * Parcelable list state for the app list screen. It holds the items, a page counter, and the time
 * the list was last shown, which AppListPresenter compares against the refresh hours.
 */
package com.dallero.wallkit.core.applist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.recyclerbinding.ListModel;
import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

public class AppListModel extends ListModel<BookmarkableApp> implements Parcelable {
    public int page;

    long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    @Override
    public void setItems(List<BookmarkableApp> value) {
        // Replacing the list restarts paging, so a new item set always begins at page 0.
        page = 0;
        super.setItems(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppListModelParcels.writeModel(this, dest, flags);
    }

    public static final Parcelable.Creator<AppListModel> CREATOR = new AppListModelCreator();
}
