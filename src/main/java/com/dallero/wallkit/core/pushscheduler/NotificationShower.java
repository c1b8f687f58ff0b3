package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.detail.AppDetailArgument;

/**
 * Receives the notification's title, text and banner URL from the settings, plus the push detail
 * and the small icon.
 */
public interface NotificationShower {
    void show(String title, String text, String bannerUrl, AppDetailArgument argument, int smallIcon);
}
