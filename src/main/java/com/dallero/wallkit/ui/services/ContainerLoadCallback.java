/*
 * Bridges the tag manager's result callback to RemoteConfig: load() registers it, and it forwards
 * the holder whether or not its status is a success.
 */
package com.dallero.wallkit.ui.services;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Hands the loaded container holder to the config.
 */
final class ContainerLoadCallback implements ResultCallback<ContainerHolder> {
  private final RemoteConfig config;

  private ContainerLoadCallback(RemoteConfig config) {
    this.config = config;
  }

  public static ResultCallback<ContainerHolder> create(RemoteConfig config) {
    return new ContainerLoadCallback(config);
  }

  @Override
  public void onResult(ContainerHolder result) {
    // Queued emissions run inside this call, on the thread that delivers the result.
    config.onContainerLoaded(result);
  }
}
