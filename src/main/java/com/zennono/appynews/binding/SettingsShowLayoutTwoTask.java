/*
 * Runnable that calls openTutorial2 on the stored SettingsViewModel; setSettings returns null for
 * a null model, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.settings.SettingsViewModel;

public class SettingsShowLayoutTwoTask implements Runnable {
    private SettingsViewModel settings;

    public SettingsShowLayoutTwoTask setSettings(SettingsViewModel value) {
        settings = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        settings.openTutorial2();
    }
}
