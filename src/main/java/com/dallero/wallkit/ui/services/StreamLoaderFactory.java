package com.dallero.wallkit.ui.services;

import java.io.InputStream;

/**
 * Makes a new StreamFetcher per request; width and height are ignored.
 */
final class StreamLoaderFactory implements com.bumptech.glide.d.c.b.g_2<String> {

  @Override
  public com.bumptech.glide.d.a.c_2<InputStream> a(String model, int width, int height) {
    return new StreamFetcher(this, model);
  }
}
