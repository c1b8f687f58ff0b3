package com.dallero.wallkit;

import android.content.Context;

import c.a.a.d_2;
import c.a.a.e_2;
import g.a.a.a.c_2;

public abstract class BaseViewModelActivity<VM extends d_2<?, ?>> extends e_2<VM> {
  @Override
  protected void attachBaseContext(Context base) {
    // The base context is wrapped before the superclass sees it.
    super.attachBaseContext(c_2.a(base));
  }
}
