package com.dallero.wallkit.ui.services;

import f.i_2;

/**
 * Each call passes its argument, cast to f.q, to emitOrQueue with the stored source.
 */
final class ConfigEmitter implements i_2 {
  private final RemoteConfig config;

  private final f.c.e_2 source;

  private ConfigEmitter(RemoteConfig config, f.c.e_2 source) {
    this.config = config;
    this.source = source;
  }

  public static i_2 create(RemoteConfig config, f.c.e_2 source) {
    return new ConfigEmitter(config, source);
  }

  @Override
  public void a(Object o) {
    config.emitOrQueue(source, (f.q) o);
  }
}
