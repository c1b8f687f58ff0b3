package com.dallero.wallkit.ui.services;

/**
 * Queued while loading, then run under the class lock by onContainerLoaded after the container is
 * set.
 */
final class DeferredEmission implements Runnable {
  private final RemoteConfig config;

  private final f.q emitter;

  private final f.c.e_2 source;

  private DeferredEmission(RemoteConfig config, f.q emitter, f.c.e_2 source) {
    this.config = config;
    this.emitter = emitter;
    this.source = source;
  }

  public static Runnable create(RemoteConfig config, f.q subscriber, f.c.e_2 source) {
    return new DeferredEmission(config, subscriber, source);
  }

  @Override
  public void run() {
    config.emitNow(emitter, source);
  }
}
