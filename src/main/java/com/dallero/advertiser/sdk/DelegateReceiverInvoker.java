/*
 * Lets the host app chain its own BroadcastReceiver after the SDK's. The class name comes from the
 * "instal_delegate_receiver" manifest metadata. invoke loads that class by name, creates it
 * through a no-argument constructor and calls onReceive synchronously with the same context and
 * intent. Every failure is logged and swallowed, so a broken delegate never breaks the caller.
 */
package com.dallero.advertiser.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallero.advertiser.sdk.internal.Logger;
import com.dallero.advertiser.sdk.internal.MetaDataReader;

public class DelegateReceiverInvoker {
    private Intent intent;
    private Logger logger;
    private Context context;

    public DelegateReceiverInvoker(Context context, Intent intent, Logger logger) {
        this.context = context;
        this.intent = intent;
        this.logger = logger;
    }

    public void invoke() {
        String className = MetaDataReader.getStringMetaData(context, "instal_delegate_receiver", logger);
        // A missing or empty entry means there is no delegate, and nothing is logged.
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<?> clazz = Class.forName(className);
                // Needs an accessible no-argument constructor; otherwise the
                // InstantiationException or IllegalAccessException is logged below.
                Object instance = clazz.newInstance();
                if (instance instanceof BroadcastReceiver) {
                    BroadcastReceiver receiverInstance = (BroadcastReceiver) instance;
                    // The delegate runs on the same thread as the calling receiver, before invoke
                    // returns.
                    receiverInstance.onReceive(context, intent);
                    logger.log("Delegate receiver " + className + " successfully invoked");
                }
                else {
                    logger.error("Class " + className + " does not implement android.content.BroadcastReceiver");
                }
            } catch (ClassNotFoundException e) {
                logger.error("Class " + className + " not found", e);
            } catch (InstantiationException e) {
                logger.error("Unable to instantiate class " + className, e);
            } catch (IllegalAccessException e) {
                logger.error("Unable to instantiate class " + className, e);
            } catch (Throwable t) {
                logger.error("Error invoking delegate receiver " + className, t);
            }
        }
    }
}
