package testing;

import android.app.Activity;
import android.content.Intent;

import lib.mvvm.core.ActivityHolder;
import lib.mvvm.core.BaseViewModel;

/** Starts a view model on an activity with its argument, as the screen that hosts it would. */
public final class ScreenHost {
    public static <A> void start(BaseViewModel<A, ?> viewModel, A argument, Activity activity) {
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
