/*
 * Wraps one GlideImageLoader.fetchBitmap call as a Callable for Observable.fromCallable, so a
 * download failure reaches subscribers through onError instead of being logged and turned into
 * null as load() does.
 */
package com.dallero.wallkit.ui.services;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class BitmapLoadCallable implements Callable {
  private final GlideImageLoader loader;

  private final String url;

  private BitmapLoadCallable(GlideImageLoader loader, String url) {
    this.loader = loader;
    this.url = url;
  }

  public static Callable create(GlideImageLoader loader, String url) {
    return new BitmapLoadCallable(loader, url);
  }

  @Override
  public Object call() throws InterruptedException, ExecutionException {
    return loader.fetchBitmap(url);
  }
}
