/*
 * Glide target that reports the screen width and the full app-row height as the target size,
 * whatever the view measures. Cover images are therefore decoded and cropped at that size.
 */
package com.dallero.wallkit;

import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.dallero.R;

final class CoverImageTarget extends GlideDrawableImageViewTarget {
  CoverImageTarget(ImageView view) {
    super(view);
  }

  @Override
  public void getSize(SizeReadyCallback cb) {
    final int screenWidth = BindingAdapters.getScreenWidth(view);
    final int rowHeight = view.getResources().getDimensionPixelOffset(
        R.dimen.app_row_height_full);
    // Waits for the superclass to report the view's size, then drops the measured width and height
    // in favour of the fixed pair.
    super.getSize((width, height) -> setSize(cb, screenWidth, rowHeight, width, height));
  }

  static void setSize(SizeReadyCallback cb, int screenWidth, int rowHeight, int width, int height) {
    cb.onSizeReady(screenWidth, rowHeight);
  }
}
