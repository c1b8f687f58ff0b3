package com.dallero.wallkit.ui.services;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * getId() returns the URL. The empty cleanup() and cancel() have nothing to release, because no
 * stream is ever opened.
 */
class StreamFetcher implements DataFetcher<InputStream> {
  final StreamLoaderFactory factory;
  final String url;

  StreamFetcher(StreamLoaderFactory factory, String urlStr) {
    this.factory = factory;
    this.url = urlStr;
  }

  @Override
  public InputStream loadData(Priority priority)  throws IOException {
    return openStream(priority);
  }

  // no stream is ever provided; loading always fails
  public InputStream openStream(Priority priority) throws IOException  {
    throw new IOException();
  }

  @Override
  public void cleanup() {

  }

  @Override
  public String getId() {
    return url;
  }

  @Override
  public void cancel() {

  }
}
