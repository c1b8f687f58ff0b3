package testing;

import android.app.Activity;
import android.content.Intent;

import lib.mvvm.core.ActivityHolder;
import lib.mvvm.core.BaseViewModel;

/** Attaches a view model to an activity, as the screen that hosts it would. */
public final class ScreenHost {
    public static void attach(BaseViewModel<?, ?> viewModel, Activity activity) {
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
    }
}
