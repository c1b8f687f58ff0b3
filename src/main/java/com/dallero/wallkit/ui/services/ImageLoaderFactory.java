package com.dallero.wallkit.ui.services;

import android.app.Application;

/**
 * Builds a new GlideImageLoader on every get() call. The assert only runs when assertions are
 * enabled.
 */
public final class ImageLoaderFactory implements a.a.a_2 {
  private final d.a.a_2<Application> appProvider;

  public ImageLoaderFactory(d.a.a_2<Application> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public GlideImageLoader get() {
    return new GlideImageLoader(appProvider.b());
  }

  public static a.a.a_2<GlideImageLoader> create(d.a.a_2<Application> appProvider) {
    return new ImageLoaderFactory(appProvider);
  }
}
