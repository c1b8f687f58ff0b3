package com.dallero.wallkit.core.applistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards package broadcasts to {@link AppEventService}.
 */
public class AppEventReceiver extends BroadcastReceiver {

  /**
   * The action, the data URI and the extras, such as EXTRA_REPLACING, are copied into the service
   * intent.
   */
  @Override public void onReceive(Context context, Intent intent) {
    Intent serviceIntent = new Intent(context, AppEventService.class);
    serviceIntent.setAction(intent.getAction());
    serviceIntent.setData(intent.getData());
    serviceIntent.putExtras(intent);
    context.startService(serviceIntent);
  }
}
