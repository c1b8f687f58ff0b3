/*
 * Base activity for view-model screens that wraps its base context with CalligraphyContextWrapper
 * before the superclass attaches it, so Calligraphy's font handling applies.
 */
package com.dallero.wallkit;

import android.content.Context;

import lib.mvvm.core.BaseViewModel;
import mvvm.ui.base.BaseActivity;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseViewModelActivity<VM extends BaseViewModel<?, ?>> extends BaseActivity<VM> {
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
  }
}
