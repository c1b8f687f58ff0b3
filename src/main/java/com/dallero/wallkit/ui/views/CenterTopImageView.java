/*
 * Enlarges a small image through an image matrix each time the frame is set, so that it covers the
 * whole view. The scale pivots at the top-left corner, and an image at least as large as the view
 * in both dimensions keeps scale 1.
 */
package com.dallero.wallkit.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CenterTopImageView extends ImageView {
    public CenterTopImageView(Context context) {
        this(context, null);
    }

    public CenterTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Needed so that the view draws with the matrix built in setFrame.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // With no image yet there is nothing to scale.
        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }
        float viewWidth = r - l;
        float viewHeight = b - t;

        float drawableWidth = getDrawable().getIntrinsicWidth();
        float drawableHeight = getDrawable().getIntrinsicHeight();

        float scaleFactor = 1.f;
        if (viewWidth > drawableWidth || viewHeight > drawableHeight) {
            // The larger ratio makes both sides cover: a 1080x1920 view with a 1000x1000 image
            // gives max(1.08, 1.92) = 1.92.
            scaleFactor = Math.max(viewWidth / drawableWidth, viewHeight / drawableHeight);
        }


        Matrix matrix = getImageMatrix();
        matrix.setScale(scaleFactor, scaleFactor, 0, 0);
        setImageMatrix(matrix);

        return super.setFrame(l, t, r, b);
    }
}
