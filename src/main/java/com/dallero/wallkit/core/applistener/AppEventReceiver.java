package com.dallero.wallkit.core.applistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards package broadcasts to {@link AppEventService}.
 */
public class AppEventReceiver extends BroadcastReceiver {

  /**
   * Only the action and the data URI are copied into the service intent; extras are not carried
   * over.
   */
  @Override public void onReceive(Context context, Intent intent) {
    Intent newCrawlerIntent = new Intent(context, AppEventService.class);
    newCrawlerIntent.setAction(intent.getAction());
    newCrawlerIntent.setData(intent.getData());
    context.startService(newCrawlerIntent);
  }
}
