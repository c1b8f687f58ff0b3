package com.dallero.wallkit.model.services;

import android.graphics.Bitmap;

/**
 * resize takes only a target width; no height is passed.
 */
public interface ImageLoader {
    Bitmap load(String url);
    f.a_2<Bitmap> loadAsync(String iconUrl);
    Bitmap resize(Bitmap bitmap, int width);
}
