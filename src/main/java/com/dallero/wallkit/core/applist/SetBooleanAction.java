package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;

/**
 * Binds one ObservableBoolean so each value received is written into it.
 */
final class SetBooleanAction implements f.c.b_2 {

  private final ObservableBoolean flag;

  private SetBooleanAction(ObservableBoolean flag) {
    this.flag = flag;
  }

  public static f.c.b_2 create(ObservableBoolean flag) {
    return new SetBooleanAction(flag);
  }

  /**
   * The value must be a non-null Boolean; null fails when unboxed.
   */
  @Override
  public void a(Object b) {
    flag.set(((Boolean) b).booleanValue());
  }
}
