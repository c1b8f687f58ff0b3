/*
 * Holds one string preference, "last_clicked_app", that stores the package name of the app last
 * clicked. AppEventHandler checks it on install and clears it afterwards.
 */
package com.dallero.wallkit.core.applistener;

import com.dallero.wallkit.model.prefs.PrefStore;
import com.dallero.wallkit.model.prefs.StringPref;

public class LastClickedAppStore {

  private final StringPref preferences;

  public LastClickedAppStore(PrefStore preferences) {
    // Default is null, so until setLastClicked is called, getValue gives null and isLastClicked
    // returns false.
    this.preferences = new StringPref(preferences, "last_clicked_app", null);
  }

  public boolean isLastClicked(String packageName) {
    // Called on the argument, so a null packageName throws NullPointerException even when nothing
    // is stored.
    return packageName.equals(preferences.getValue());
  }

  public void setLastClicked(String packageName) {
    preferences.setValue(packageName);
  }

  public void clearLastClicked() {
    preferences.clear();
  }
}
