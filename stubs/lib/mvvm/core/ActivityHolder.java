// Stand-in for the MVVM library: what a view model may do with the screen that hosts it.
package lib.mvvm.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHolder {
    Activity getActivity();

    void startActivity(Intent intent);

    /** Starts the activity with the argument in its "argument" extra. */
    default void startActivity(Class<? extends Activity> activityClass, Object argument) {
        Intent intent = new Intent(getActivity(), activityClass);
        FragmentFactory.writeArgument(intent, argument);
        startActivity(intent);
    }
}
