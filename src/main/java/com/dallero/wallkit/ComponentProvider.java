/*
 * Implemented by the application so ComponentLocator can reach its component.
 */
package com.dallero.wallkit;

public interface ComponentProvider<T> {
  T getComponent();
}
