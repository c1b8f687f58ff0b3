/*
 * Exercises the wallkit views under Robolectric. The main test binds a SingleScrollView to a
 * provider that makes 100-pixel rows and records each row's latest layoutView call in laidOut. It
 * then reads heights and item indexes back, first after the first layout and again after simulated
 * drags. Two short tests check that a CenterTopImageView with no image still lays out, and that
 * RatingView turns a five-point rating into ten-point text.
 */
package com.dallero.wallkit.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleScrollViewTest {
    /** The item index and height each row view was last laid out with. */
    private final Map<View, int[]> laidOut = new HashMap<>();

    @Test
    public void rowsTakeTheirHeightsAndADragMovesTheExpandedRowOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleScrollView view = new SingleScrollView(activity);
        // The assertions below show what the two sizes mean: every row gets 100 except the one at
        // slot 3, which gets 300, so 100 acts as the resting row height and 300 as the expanded
        // one.
        view.bind(100, 300, new ViewProvider() {
            @Override
            public View createView(ViewGroup parent, LayoutInflater inflater) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
                return row;
            }

            @Override
            public void layoutView(View row, int itemIndex, int prevHeight, int newHeight) {
                laidOut.put(row, new int[]{itemIndex, newHeight});
            }
        });
        activity.setContentView(view, new ViewGroup.LayoutParams(480, 800));
        view.setDataAvailable(true);
        // Draining the main looper runs the layout pass and the provider callbacks queued by
        // setDataAvailable, so the rows and laidOut are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View[] rows = view.getItems();
        for (int i = 0; i < rows.length; i++) {
            // At rest slot i shows item i, and only slot 3 is expanded.
            assertEquals(i == 3 ? 300 : 100, rows[i].getLayoutParams().height);
            assertEquals(i, laidOut.get(rows[i])[0]);
        }

        long now = SystemClock.uptimeMillis();
        // A 400-pixel upward drag (y 600 to 200) with the same timestamp on every event; idling
        // two seconds lets any settle animation run to the end before heights are read.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The view in slot 3 keeps height 300 but now shows item 4, so the drag moved the content
        // on by one item while the expanded slot stayed put, and slot 4 is back at 100.
        assertEquals(300, rows[3].getLayoutParams().height);
        assertEquals(4, laidOut.get(rows[3])[0]);
        assertEquals(300, laidOut.get(rows[3])[1]);
        assertEquals(100, rows[4].getLayoutParams().height);

        // A drag too short to move on springs back, and a later refresh lays the rows out at rest.
        now = SystemClock.uptimeMillis();
        // This drag is only 60 pixels and goes down (y 600 to 660), which the assertions show is
        // not enough to move on.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 660, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 660, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.setDataAvailable(true);
        assertEquals(300, rows[3].getLayoutParams().height);
        assertEquals(100, rows[2].getLayoutParams().height);
    }

    @Test
    public void anImageViewWithNoImageYetIsLaidOut() {
        // Laid out without any drawable set; the height is bottom minus top, 800 - 0.
        CenterTopImageView image = new CenterTopImageView(Robolectric.buildActivity(Activity.class).get());
        image.layout(0, 0, 480, 800);
        assertEquals(800, image.getHeight());
    }

    @Test
    public void ratingViewShowsTheRatingOnATenPointScale() {
        RatingView rating = new RatingView(Robolectric.buildActivity(Activity.class).get());
        // 3.5 becomes "7.0": the value is doubled and shown with one decimal, and null clears the
        // text to an empty string.
        rating.setRating(3.5f);
        assertEquals("7.0", rating.getText().toString());
        rating.setRating(null);
        assertEquals("", rating.getText().toString());
    }
}
