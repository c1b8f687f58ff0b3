package com.dallero.wallkit.model.services;

import android.graphics.Bitmap;
import rx.Observable;

/**
 * blur takes the blur radius in pixels.
 */
public interface ImageLoader {
    Bitmap load(String url);
    Observable<Bitmap> loadAsync(String iconUrl);
    Bitmap blur(Bitmap bitmap, int radius);
}
