/*
 * Backs getStringAsync: the key is read only when call() runs, so the emitted string reflects the
 * container at emission time, falling back to defaultValue when the container is missing or the
 * value is empty.
 */
package com.dallero.wallkit.ui.services;

import rx.functions.Func0;

final class ConfigStringCallable implements Func0 {
  private final RemoteConfig config;

  private final String key;

  private final String defaultValue;

  private ConfigStringCallable(RemoteConfig config, String key, String defaultValue) {
    this.config = config;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public static Func0 create(RemoteConfig config, String key, String defaultValue) {
    return new ConfigStringCallable(config, key, defaultValue);
  }

  @Override
  public Object call() {
    return config.lookupString(key, defaultValue);
  }
}
