/*
 * Checks a BookmarkableApp's bookmark flag: the attached listener is told of changes, the flag
 * survives a Parcel round trip, and a detached listener hears nothing more.
 */
package com.dallero.wallkit.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.Observable;
import android.os.Parcel;

import com.dallero.nativeads.NativeAdDataBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkableAppTest {

    @Test
    public void bookmarkingMarksAndUnmarksAndTellsTheListener() {
        BookmarkableApp app = new BookmarkableApp(new App(new NativeAdDataBuilder().setAppId("com.example.a")
                .setTitle("A").build()));
        List<Boolean> seen = new ArrayList<>();
        app.attachListener(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                seen.add(app.getBookmarked().getEnabled());
            }
        });
        // Setting true twice notifies only once, since the final list holds a single true before
        // the false.
        app.getBookmarked().setEnabled(true);
        app.getBookmarked().setEnabled(true);

        Parcel parcel = Parcel.obtain();
        app.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy is made while the app is bookmarked, so it keeps true even though the original
        // is unbookmarked afterwards.
        BookmarkableApp copy = BookmarkableApp.CREATOR.createFromParcel(parcel);
        assertTrue(copy.getBookmarked().getEnabled());
        assertEquals("com.example.a", copy.getName());

        app.getBookmarked().setEnabled(false);
        // After detachListener, the last change back to true is not seen, so the recorded list
        // ends at false.
        app.detachListener();
        app.getBookmarked().setEnabled(true);
        assertEquals(List.of(true, false), seen);
        assertFalse(copy.isPromoted());
    }
}
