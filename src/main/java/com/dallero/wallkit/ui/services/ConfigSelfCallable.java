package com.dallero.wallkit.ui.services;

/**
 * Yields the RemoteConfig itself to callers that wait for the load.
 */
final class ConfigSelfCallable implements f.c.e_2 {
  private final RemoteConfig config;

  private ConfigSelfCallable(RemoteConfig config) {
    this.config = config;
  }

  public static f.c.e_2 create(RemoteConfig config) {
    return new ConfigSelfCallable(config);
  }

  @Override
  public Object call() {
    return config.self();
  }
}
