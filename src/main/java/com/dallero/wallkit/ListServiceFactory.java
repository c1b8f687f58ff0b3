package com.dallero.wallkit;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.services.GlideImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A class to use GlideImageLoader as the ImageLoader implementation.
 *
 */
public final class ListServiceFactory implements Factory<ImageLoader> {
  private final AppModule module;
  private final Provider<GlideImageLoader> provider;

  public ListServiceFactory(AppModule module, Provider<GlideImageLoader> provider) {
    // Asserts run only when enabled, so a null argument may not fail until get() is called.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader();
  }

  /**
   * The provider is asked again on every call; a null result from the module throws.
   */
  public ImageLoader provideImageLoader() {
    ImageLoader provided = module.provideImageLoader(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageLoader> create(
      AppModule module,
      Provider<GlideImageLoader> provider) {
    return new ListServiceFactory(module, provider);
  }
}
