package com.dallero.wallkit.core.pushscheduler.refresh;

/**
 * Interface for tracking the refresh of a process
 */
public interface RefreshTracker {
  /**
   * Sets the last known refresh time to now
   */
  void markRefreshed();

  /**
   * Checks if the refresh is due
   *
   * @return {@code true} if a refresh is due, {@code false} otherwise.
   */
  boolean isRefreshDue();
}
