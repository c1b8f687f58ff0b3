/*
 * Callback for opening a pushed item; the presenter responds by opening an ad.
 */
package com.dallero.wallkit.core.detail;

public interface PushOpenListener{

    void onPushOpened();
}
