package com.dallero.wallkit.ui.services;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

/**
 * Each call passes its argument, cast to Subscriber, to emitOrQueue with the stored source.
 */
final class ConfigEmitter implements Observable.OnSubscribe {
  private final RemoteConfig config;

  private final Func0 source;

  private ConfigEmitter(RemoteConfig config, Func0 source) {
    this.config = config;
    this.source = source;
  }

  public static Observable.OnSubscribe create(RemoteConfig config, Func0 source) {
    return new ConfigEmitter(config, source);
  }

  @Override
  public void call(Object o) {
    config.emitOrQueue(source, (Subscriber) o);
  }
}
