/*
 * Builds a new GlideImageLoader for Dagger on each get(), taking the Application from the provider
 * at that moment.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<GlideImageLoader> {
  private final Provider<Application> appProvider;

  public ImageLoaderFactory(Provider<Application> appProvider) {
    // Checked only when Java assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public GlideImageLoader get() {
    return new GlideImageLoader(appProvider.get());
  }

  public static Factory<GlideImageLoader> create(Provider<Application> appProvider) {
    return new ImageLoaderFactory(appProvider);
  }
}
