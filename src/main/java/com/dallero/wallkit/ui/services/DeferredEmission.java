/*
 * Holds one subscription that emitOrQueue parks while the container loads; onContainerLoaded runs
 * it under the class lock, and only then is the source read and its value emitted and completed.
 */
package com.dallero.wallkit.ui.services;

import rx.Subscriber;
import rx.functions.Func0;

final class DeferredEmission implements Runnable {
  private final RemoteConfig config;

  private final Subscriber emitter;

  private final Func0 source;

  private DeferredEmission(RemoteConfig config, Subscriber emitter, Func0 source) {
    this.config = config;
    this.emitter = emitter;
    this.source = source;
  }

  public static Runnable create(RemoteConfig config, Subscriber subscriber, Func0 source) {
    return new DeferredEmission(config, subscriber, source);
  }

  @Override
  public void run() {
    config.emitNow(emitter, source);
  }
}
