/*
 * Returns the RemoteConfig itself as a Func0, so async() emits the config only after any container
 * load in progress has finished.
 */
package com.dallero.wallkit.ui.services;

import rx.functions.Func0;

final class ConfigSelfCallable implements Func0 {
  private final RemoteConfig config;

  private ConfigSelfCallable(RemoteConfig config) {
    this.config = config;
  }

  public static Func0 create(RemoteConfig config) {
    return new ConfigSelfCallable(config);
  }

  @Override
  public Object call() {
    return config.self();
  }
}
