/*
 * Loads images by URL with Glide, either blocking the caller (load) or on the RxJava io scheduler
 * (loadAsync). Both paths fetch at the original size and give null for a null or empty URL; load
 * turns any error into a logged null, while the asynchronous path passes errors to the subscriber
 * through BitmapLoadCallable.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.views.BlurUtils;

import java.util.concurrent.ExecutionException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import rx.Observable;
import rx.schedulers.Schedulers;

public class GlideImageLoader implements ImageLoader {

    private static final StreamModelLoader<String> stringLoaderFactory = new StreamLoaderFactory();

    private final CircleCropTransformation circleTransformation;
    /**
     * Built from the application, so its requests are not bound to any activity's lifecycle.
     */
    private RequestManager requestManager;

    public GlideImageLoader(Application application) {
        this.requestManager = Glide.with(application);
        this.circleTransformation = new CircleCropTransformation(application);
    }

    /**
     * Returns a request manager for the view's own context, separate from the application-wide one
     * above.
     */
    public static RequestManager getRequestManager(final View itemView) {
        return Glide.with(itemView.getContext());
    }

    @Override public Bitmap load(String urlStr) {
        Bitmap bitmap = null;
        if (urlStr != null && !urlStr.isEmpty()) {
            try {
                // Integer.MIN_VALUE requests the original size
                bitmap = this.requestManager.load(urlStr)
                        .asBitmap()
                        .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception e) {
                // Every exception, interruption included, ends here, and the method returns null.
                Log.e("GlideImageLoader", "loadBitmapSync error: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    @Override public Observable<Bitmap> loadAsync(String urlStr) {
        // Glide loads a bitmap only off the main thread, wherever the caller subscribes.
        return Observable.fromCallable(BitmapLoadCallable.create(this, urlStr)).subscribeOn(Schedulers.io());
    }

    /**
     * Package-private for BitmapLoadCallable; unlike load, it lets Glide's exceptions propagate to
     * the caller.
     */
    final Bitmap fetchBitmap(String urlStr)
            throws InterruptedException, ExecutionException {
        Bitmap bitmap = null;
        if (urlStr != null && !urlStr.isEmpty()) {
            bitmap = this.requestManager.load(urlStr)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        }
        return bitmap;
    }

    @Override public Bitmap blur(Bitmap source, int radius) {

        Bitmap blurred = source;
        // A null source is returned unchanged, and an OutOfMemoryError during the blur also leaves
        // the original bitmap as the result.
        if (source != null) {
            try {
                blurred = BlurUtils.blur(source, radius);
            } catch (OutOfMemoryError e) {
            }
        }
        return blurred;
    }

}
