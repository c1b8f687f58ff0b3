package com.dallero.wallkit.ui.services;

import java.io.IOException;
import java.io.InputStream;

/**
 * b() returns the URL. The empty a() and c() have nothing to release, because no stream is ever
 * opened.
 */
class StreamFetcher implements com.bumptech.glide.d.a.c_2 {
  final StreamLoaderFactory factory;
  final String url;

  StreamFetcher(StreamLoaderFactory factory, String urlStr) {
    this.factory = factory;
    this.url = urlStr;
  }

  @Override
  public Object b(com.bumptech.glide.k priority)  throws IOException {
    return openStream(priority);
  }

  // no stream is ever provided; loading always fails
  public InputStream openStream(com.bumptech.glide.k priority) throws IOException  {
    throw new IOException();
  }


  @Override
  public void a() {

  }

  @Override
  public String b() {
    return url;
  }

  @Override
  public void c() {

  }
}
