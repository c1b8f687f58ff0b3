/*
 * Pairs an App with an observable bookmarked flag that UI code can bind to or watch through a
 * single attached callback. Its getters forward to the wrapped App. Parceling goes through
 * BookmarkableAppParcelling and BookmarkableAppCreator, which write and read the App and the flag
 * but not the callback.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.core.MyObservableBoolean;
import android.databinding.Observable;

public class BookmarkableApp implements Parcelable {
    MyObservableBoolean bookmarked = new MyObservableBoolean();
    /**
     * Holds at most one callback; attachListener ignores new ones until detachListener clears this
     * field.
     */
    private Observable.OnPropertyChangedCallback listener;
    App app;

    /**
     * Used by BookmarkableAppCreator; app stays null until BookmarkableAppParcelling reads it.
     */
    BookmarkableApp(){}

    public BookmarkableApp(App app) {
        this.app = app;
    }

    public MyObservableBoolean getBookmarked() {
        return bookmarked;
    }

    public String getName() {
        return app.getName();
    }

    public String getTitle() {
        return app.getTitle();
    }

    public String getLabel() {
        return app.getLabel();
    }

    public String getText() {
        return app.getText();
    }

    public String getIconUrl() {
        return app.getIconUrl();
    }

    public Float getRating() {
        return app.getRating();
    }

    public String getScreenshotUrl() {
        return app.getScreenshotUrl();
    }

    public NativeScreenShot[] getScreenshots() {
        return app.getScreenshots();
    }

    public String getCategory() {
        return app.getCategory();
    }

    public String getPromoText() {
        return app.getPromoText();
    }

    public boolean isPromoted() {
        // Returns whether the App has a featured description (App.hasLabel), not App.isPromoted's
        // slot-type check.
        return app.hasLabel();
    }

    public Long getDownloads() {
        return app.getDownloads();
    }

    public void attachListener(Observable.OnPropertyChangedCallback onBookmarkedChanged) {
        // A second call while a callback is attached does nothing, and the new callback is never
        // registered.
        if (listener == null) {
            listener = onBookmarkedChanged;
            bookmarked.addOnPropertyChangedCallback(listener);
        }
    }

    public void detachListener() {
        // Calling this when no callback is attached does nothing; clearing the field lets
        // attachListener accept a new one.
        if (listener != null) {
            bookmarked.removeOnPropertyChangedCallback(listener);
            listener = null;
        }
    }

    public static final Parcelable.Creator<BookmarkableApp> CREATOR = new BookmarkableAppCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookmarkableAppParcelling.writeBookmarkableApp(this, dest, flags);
    }

    public App getApp() {
        return app;
    }
}
