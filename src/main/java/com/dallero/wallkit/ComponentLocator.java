/*
 * Looks up the application's component: the application context must implement ComponentProvider.
 * The unchecked cast means a wrong T fails only where the result is used.
 */
package com.dallero.wallkit;

import android.content.Context;
import android.support.v4.app.Fragment;

public class ComponentLocator {
  public static <T> T getComponent(Fragment fragment) {
    return getComponent(fragment.getActivity());
  }

  public static <T> T getComponent(Context context) {
    return (T) ((ComponentProvider) context.getApplicationContext())
        .getComponent();
  }
}
