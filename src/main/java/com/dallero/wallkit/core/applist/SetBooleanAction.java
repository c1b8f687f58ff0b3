/*
 * RxJava action that copies each emitted Boolean into one data-binding ObservableBoolean, so a
 * stream can drive a bound flag.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;

import rx.functions.Action1;

final class SetBooleanAction implements Action1 {

  private final ObservableBoolean flag;

  private SetBooleanAction(ObservableBoolean flag) {
    this.flag = flag;
  }

  public static Action1 create(ObservableBoolean flag) {
    return new SetBooleanAction(flag);
  }

  @Override
  public void call(Object b) {
    // A null emission throws NullPointerException on unboxing, and a non-Boolean emission throws
    // ClassCastException.
    flag.set(((Boolean) b).booleanValue());
  }
}
