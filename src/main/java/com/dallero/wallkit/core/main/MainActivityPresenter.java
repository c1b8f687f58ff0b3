package com.dallero.wallkit.core.main;

import android.os.Parcelable;

import c.a.a.b.g_2;
import c.a.a.b.h;

import com.dallero.wallkit.core.ChangeInterval;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.WallkitSettings;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.tutorial.TutorialLayout;
import com.dallero.wallkit.model.prefs.BoolPref;
import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.services.AlarmRegistry;

public class MainActivityPresenter extends g_2 {

    private final AlarmRegistry pushScheduler;
    private final WallkitSettings wallKitConfig;
    private final Navigator navigator;
    private final BoolPref firstTimeSetting;

    @Override protected Parcelable p() {
        return createModel();
    }

    public MainActivityPresenter(h context, AlarmRegistry pushScheduler,
                                 PrefStore prefStore, Navigator navigator, WallkitSettings wallkitSettings) {
        super(context);
        this.pushScheduler = pushScheduler;
        this.navigator = navigator;
        this.wallKitConfig = wallkitSettings;
        // Defaults to true, so the tutorial opens when "first_time" has never been stored.
        firstTimeSetting = new BoolPref(prefStore, "first_time", true);
    }

    /**
     * A fresh model has listenerRegistered false, so the first pass below registers the alarm
     * listener.
     */
    protected MainActivityModel createModel() {
        return new MainActivityModel();
    }

    @Override public void i() {
        super.i();
        // Rotation OFF never registers; once the model flag is set, repeat passes skip registering
        // another AppListener.
        if (this.wallKitConfig.getRotation() != ChangeInterval.OFF && !((MainActivityModel)this.e).getListenerRegistered()){
            pushScheduler.registerAlarmListener(new AppListener());
            ((MainActivityModel)this.e).setListenerRegistered(true);
        }

        // Cleared right after opening, so the tutorial is shown once per stored preference.
        if (firstTimeSetting.getValue()) {
            navigator.openTutorial(g, TutorialLayout.LAYOUT_1);
            firstTimeSetting.setValue(false);
        }
    }

    public void openApp(){
        navigator.start(g);
        navigator.pause(g.a());
    }

}
