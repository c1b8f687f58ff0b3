/*
 * IntentService that turns each forwarded package intent into a call to
 * AppEventHandler.onPackageChanged, passing the action, the trimmed data string and the
 * EXTRA_REPLACING flag. The handler is injected lazily on the first intent, through the
 * application component.
 */
package com.dallero.wallkit.core.applistener;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.ComponentLocator;

/**
 * Processes package change events sent by
 * {@link AppEventReceiver} to the
 * {@link AppEventHandler}.
 */
public class AppEventService extends IntentService {

  /**
   * Package-private so that AppEventServiceMembersInjector can assign it.
   */
  AppEventHandler handler;

  public AppEventService() {
    super("AppEventService");
  }

  @Override protected void onHandleIntent(Intent intent) {
    if (intent == null) return;
    String dataString = intent.getDataString();
    // Intents without data carry no package, so they are dropped before the handler is touched.
    if (TextUtils.isEmpty(dataString)) return;
    String packageName = dataString.trim();
    String eventName = intent.getAction();
    // The call below dereferences handler, so registerEventService must leave it set, or the first
    // intent fails with NullPointerException.
    if (handler == null) {
      ((AppComponent) ComponentLocator.getComponent(this)).registerEventService(this);
    }
    handler.onPackageChanged(eventName, packageName,
        intent.getBooleanExtra(Intent.EXTRA_REPLACING, false));
  }
}
