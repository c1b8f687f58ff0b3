/*
 * Callback for closing a pushed detail screen; the presenter tracks then closes.
 */
package com.dallero.wallkit.core.detail;

public interface PushCloseListener {

    void onPushClosed();
}
