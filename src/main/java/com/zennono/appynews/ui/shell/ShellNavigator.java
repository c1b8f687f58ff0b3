/*
 * Turns navigation requests from the presenters into activity starts and tracking calls. Most
 * screens open by activity class with an argument through the ActivityHolder. App detail goes
 * through an intent built for a single-fragment activity. Store clicks are tracked before the
 * click destination opens. The tracker and lastClickedAppStore fields are set by the members
 * injector and must be filled before openAd, or openAppDetailWithCover with a label, is called.
 */
package com.zennono.appynews.ui.shell;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.zennono.appynews.MainActivity;
import com.zennono.appynews.ui.detail.DetailFragment;
import com.zennono.appynews.ui.detail.ScreenshotsActivity;
import com.zennono.appynews.ui.settings.SettingsActivity;
import com.zennono.appynews.ui.tutorial.TutorialActivity;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdData;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.ScreenshotsArg;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.services.EventTracker;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import lib.mvvm.core.ActivityHolder;

public class ShellNavigator implements Navigator {

    /**
     * Package-private so ShellNavigatorMembersInjector can assign it; it stays null until
     * injection.
     */
    EventTracker tracker;
    LastClickedAppStore lastClickedAppStore;

    @Override
    public void openTutorial(ActivityHolder source, TutorialLayout layout) {
        source.startActivity(TutorialActivity.class, layout);
    }

    @Override
    public void openAppDetail(ActivityHolder source, AppDetailArgument argument, String label) {
        // No cover view is passed, so this always starts the detail without a transition.
        openAppDetailWithCover(source, argument, label, null, null);
    }

    @Override
    public void openAppDetailWithCover(ActivityHolder source, AppDetailArgument argument, String label,
                View cover, String transitionName) {
        // Tracking is skipped for a null label; otherwise the event is sent with the argument
        // source's label as its first value.
        if (label != null) {
            tracker.trackEvent(argument.getSource().getLabel(), label);
        }
        Intent intent = SingleFragmentActivity.createIntent(source.getActivity(), DetailFragment.class, argument);
        // The shared-element transition needs API 21 or higher, a cover view, and an argument that
        // comes from a push; in every other case the detail starts without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cover != null && argument.isFromPush()) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(source.getActivity(), cover, transitionName);
            source.getActivity().startActivity(intent, options.toBundle());
        } else {
            source.startActivity(intent);
        }
    }

    @Override
    public void openSettings(ActivityHolder source) {
        source.startActivity(SettingsActivity.class, null);
    }

    @Override
    public void openAd(Context context, String event, String item, String itemName,
                       String clickDestination, NativeAdData nativeAd, String adType) {
        // Both events are sent before the click destination opens, and the item name is stored as
        // the last click afterwards.
        tracker.trackEventWithLabel("Open Store", event, item);
        tracker.trackEvent("Open Store App", itemName);

        NativeAd.openClickDestination(context, nativeAd);
        lastClickedAppStore.setLastClicked(itemName);
    }

    @Override
    public void close(Activity source) {
        source.finish();
    }

    @Override
    public void closeDrawer(Activity source) {
        // Other activities have no drawer, so the request is ignored for them.
        if (source instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) source;
            mainActivity.closeDrawer();
        }
    }

    @Override
    public void openScreenshots(ActivityHolder source, ScreenshotsArg arg) {
        source.startActivity(ScreenshotsActivity.class, arg);
    }

    @Override
    public void openPrivacyPolicy(Activity source) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://news-app.example/privacy.html"));
        // FLAG_ACTIVITY_NEW_TASK starts the viewing activity in its own task, apart from the
        // source activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(intent);
    }
}
