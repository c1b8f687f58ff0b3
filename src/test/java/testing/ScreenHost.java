/*
 * Gives tests two entry points: launch builds an activity through Robolectric's full setup, and
 * start drives a BaseViewModel through init, attach and onStart in that order, with an
 * ActivityHolder backed by a given activity.
 */
package testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import lib.mvvm.core.ActivityHolder;
import lib.mvvm.core.BaseViewModel;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Hosts screens in tests: starts activities and view models as the system would. */
public final class ScreenHost {
    /** Creates, starts and resumes the activity, then lets the work it posted at once run. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Only work due within 100 ms of looper time runs here; later or background results need
        // MainLooper.idleUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Inits the view model with its argument, attaches it to the activity and starts it. */
    public static <A> void start(BaseViewModel<A, ?> viewModel, A argument, Activity activity) {
        // The second init argument is always null here.
        viewModel.init(argument, null);
        viewModel.attach(new ActivityHolder() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void startActivity(Intent intent) {
                activity.startActivity(intent);
            }
        });
        viewModel.onStart();
    }
}
