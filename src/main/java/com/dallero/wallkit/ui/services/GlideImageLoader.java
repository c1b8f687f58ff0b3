package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.i_2;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.views.BlurUtils;

import java.util.concurrent.ExecutionException;

/**
 * Bitmap loads request the original size.
 */
public class GlideImageLoader implements ImageLoader {

    private static final com.bumptech.glide.d.c.b.g_2<String> stringLoaderFactory = new StreamLoaderFactory();

    private final CircleCropTransformation circleTransformation;
    private com.bumptech.glide.l requestManager;

    public GlideImageLoader(Application application) {
        this.requestManager = i_2.b(application);
        this.circleTransformation = new CircleCropTransformation(application);
    }

    public static com.bumptech.glide.l getRequestManager(final View itemView) {
        return i_2.b(itemView.getContext());
    }

    /**
     * Blocks the calling thread until the load ends. A null or empty URL, or any failure, returns
     * null; errors are logged, not thrown.
     */
    @Override public Bitmap load(String urlStr) {
        Bitmap bitmap = null;
        if (urlStr != null && !urlStr.isEmpty()) {
            try {
                // Integer.MIN_VALUE requests the original size
                bitmap = this.requestManager.a(urlStr)
                        .j()
                        .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception e) {
                Log.e("GlideImageLoader", "loadBitmapSync error: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    @Override public f.a_2<Bitmap> loadAsync(String urlStr) {
        return f.a_2.a(BitmapLoadCallable.create(this, urlStr));
    }

    /**
     * Same request as load, but exceptions propagate, so async callers see failures as errors.
     */
    final Bitmap fetchBitmap(String urlStr)
            throws InterruptedException, ExecutionException {
        Bitmap bitmap = null;
        if (urlStr != null && !urlStr.isEmpty()) {
            bitmap = this.requestManager.a(urlStr)
                    .j()
                    .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        }
        return bitmap;
    }

    /**
     * Blurs the source. Null passes through, and an OutOfMemoryError returns the source unblurred.
     */
    @Override public Bitmap resize(Bitmap source, int radius) {

        Bitmap blurred = source;
        if (source != null) {
            try {
                blurred = BlurUtils.blur(source, radius);
            } catch (OutOfMemoryError e) {
            }
        }
        return blurred;
    }

}
