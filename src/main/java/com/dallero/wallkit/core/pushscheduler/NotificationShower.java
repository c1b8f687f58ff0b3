package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.detail.AppDetailArgument;

/**
 * Receives label, title and subtitle from the settings, plus the push detail and the size value.
 */
public interface NotificationShower {
    void show(String label, String title, String subtitle, AppDetailArgument detail, int size);
}
