/*
 * Presenter for the main screen that does two things on each start. It registers one alarm
 * listener when the settings' rotation is not OFF, and it opens the first tutorial layout when the
 * first_time preference is still true. The model's flag stops a second listener from being
 * registered for the same model. Setting the preference to false after opening makes the tutorial
 * a one-time step for a given preference store.
 */
package com.dallero.wallkit.core.main;

import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.prefs.BoolPref;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AlarmRegistry;

import lib.mvvm.core.presenter.PresenterContext;
import mvp.binding.core.presenter.BasePresenter;

public class MainActivityPresenter extends BasePresenter<Void, MainActivityModel> {

    private final AlarmRegistry pushScheduler;
    private final WallkitSettings wallKitConfig;
    private final Navigator navigator;
    private final BoolPref firstTimeSetting;

    public MainActivityPresenter(PresenterContext context, AlarmRegistry pushScheduler,
                                 PrefStore prefStore, Navigator navigator, WallkitSettings wallkitSettings) {
        super(context);
        this.pushScheduler = pushScheduler;
        this.navigator = navigator;
        this.wallKitConfig = wallkitSettings;
        firstTimeSetting = new BoolPref(prefStore, "first_time", true);
    }

    @Override protected MainActivityModel createModel() {
        return new MainActivityModel();
    }

    @Override public void onStart() {
        super.onStart();
        // Both checks must pass. With rotation OFF no alarm is wanted, and once the flag is true a
        // later start skips registration.
        if (this.wallKitConfig.getRotation() != ChangeInterval.OFF && !this.model.getListenerRegistered()){
            pushScheduler.registerAlarmListener(new AppListener());
            this.model.setListenerRegistered(true);
        }

        // The preference defaults to true, so a store that has never held first_time shows the
        // tutorial.
        if (firstTimeSetting.getValue()) {
            navigator.openTutorial(host, TutorialLayout.LAYOUT_1);
            firstTimeSetting.setValue(false);
        }
    }

    public void openSettings(){
        navigator.openSettings(host);
        navigator.closeDrawer(host.getActivity());
    }

}
