package com.dallero.wallkit;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.services.GlideImageLoader;

/**
 *
 * A class to use GlideImageLoader as the ImageLoader implementation.
 *
 */
public final class ListServiceFactory implements a.a.a_2<ImageLoader> {
  private final AppModule module;
  private final d.a.a_2<GlideImageLoader> provider;

  public ListServiceFactory(AppModule module, d.a.a_2<GlideImageLoader> provider) {
    // Asserts run only when enabled, so a null argument may not fail until b() is called.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ImageLoader b() {
    return provideListService();
  }

  /**
   * The provider is asked again on every call; a null result from the module throws.
   */
  public ImageLoader provideListService() {
    ImageLoader provided = module.provideListService(provider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<ImageLoader> create(
      AppModule module,
      d.a.a_2<GlideImageLoader> provider) {
    return new ListServiceFactory(module, provider);
  }
}
