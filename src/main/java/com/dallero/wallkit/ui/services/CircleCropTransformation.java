/*
 * Transforms a Glide bitmap by cropping the centre square of the source and painting it as an
 * anti-aliased circle on an ARGB_8888 bitmap, reusing a pooled bitmap when one of that size is
 * free.
 */
package com.dallero.wallkit.ui.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CircleCropTransformation implements Transformation<Bitmap> {

  /**
   * Supplies the output bitmap when a matching one is free and receives it back through the
   * returned resource.
   */
  private BitmapPool bitmapPool;

  public CircleCropTransformation(Context context) {
    this(Glide.get(context).getBitmapPool());
  }

  public CircleCropTransformation(BitmapPool pool) {
    this.bitmapPool = pool;
  }

  /**
   * outWidth and outHeight are not used: the output side always equals the shorter side of the
   * source.
   */
  @Override public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
    Bitmap source = resource.get();
    int size = Math.min(source.getWidth(), source.getHeight());

    // These hold crop offsets, not sizes. For a 300x200 source: size 200, width 50, height 0, so
    // the shader shifts 50 px left and the circle of radius 100 at (100,100) covers source columns
    // 50 to 250.
    int width = (source.getWidth() - size) / 2;
    int height = (source.getHeight() - size) / 2;

    Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
    if (bitmap == null) {
      bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP,
        BitmapShader.TileMode.CLAMP);
    if (width != 0 || height != 0) {
      // source isn't square, move viewport to center
      Matrix matrix = new Matrix();
      matrix.setTranslate(-width, -height);
      shader.setLocalMatrix(matrix);
    }
    paint.setShader(shader);
    paint.setAntiAlias(true);

    float r = size / 2f;
    canvas.drawCircle(r, r, r, paint);

    return BitmapResource.obtain(bitmap, bitmapPool);
  }

  /**
   * Glide uses this id in its cache key, so every instance of this transformation caches as the
   * same one.
   */
  @Override public String getId() {
    return "CropCircleTransformation()";
  }
}
