/*
 * Runnable that calls openTutorial1 on the stored SettingsViewModel; setSettings returns null for
 * a null model, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.settings.SettingsViewModel;

public class SettingsShowLayoutOneTask implements Runnable {
    private SettingsViewModel settings;

    public SettingsShowLayoutOneTask setSettings(SettingsViewModel value) {
        settings = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        settings.openTutorial1();
    }
}
