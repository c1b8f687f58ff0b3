/*
 * Runnable that calls pushNow on the stored SettingsViewModel; setSettings returns null for a null
 * model, so no handler is bound.
 */
package com.zennono.appynews.binding;

import com.dallero.wallkit.core.settings.SettingsViewModel;

public class SettingsSubscribeToPushStatusTask implements Runnable {
    private SettingsViewModel settings;

    public SettingsSubscribeToPushStatusTask setSettings(SettingsViewModel value) {
        settings = value;
        return value == null ? null : this;
    }

    @Override
    public void run() {
        settings.pushNow();
    }
}
