package com.dallero.wallkit.ui.services;

/**
 * Casts the result to the container type, so any other result type throws ClassCastException.
 */
final class ContainerLoadCallback implements com.google.android.gms.common.api.q {
  private final RemoteConfig config;

  private ContainerLoadCallback(RemoteConfig config) {
    this.config = config;
  }

  public static com.google.android.gms.common.api.q create(RemoteConfig config) {
    return new ContainerLoadCallback(config);
  }

  @Override
  public void a(com.google.android.gms.common.api.p result) {
    config.onContainerLoaded((com.google.android.gms.tagmanager.g_2) result);
  }
}
