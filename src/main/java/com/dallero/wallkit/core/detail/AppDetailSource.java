/*
 * The two sources of a detail screen, each with a fixed label string that getLabel returns.
 */
package com.dallero.wallkit.core.detail;

public enum AppDetailSource {

  DETAIL("App detail"), PUSH("Push");

  public String getLabel() {
    return label;
  }

  private String label;

  AppDetailSource(String label) {
    this.label = label;
  }

}
