package com.dallero.wallkit.model.services;

import android.graphics.Bitmap;
import rx.Observable;

/**
 * resize takes only a target width; no height is passed.
 */
public interface ImageLoader {
    Bitmap load(String url);
    Observable<Bitmap> loadAsync(String iconUrl);
    Bitmap resize(Bitmap bitmap, int width);
}
