/*
 * Makes a new StreamFetcher for Glide for each string model, passing the model as its URL and
 * ignoring the requested width and height.
 */
package com.dallero.wallkit.ui.services;

import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

final class StreamLoaderFactory implements StreamModelLoader<String> {

  @Override
  public DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
    return new StreamFetcher(this, model);
  }
}
