/*
 * Runnable that calls runAppInstallAction on one AppEventHandler when run, so the handler can hand
 * that work to TaskRunner.
 */
package com.dallero.wallkit.core.applistener;

final class AppEventHandlerTask implements Runnable {

  private final AppEventHandler handler;

  private AppEventHandlerTask(AppEventHandler handler) {
    this.handler = handler;
  }

  public static Runnable create(AppEventHandler handler) {
    return new AppEventHandlerTask(handler);
  }

  @Override public void run() {
    handler.runAppInstallAction();
  }
}
