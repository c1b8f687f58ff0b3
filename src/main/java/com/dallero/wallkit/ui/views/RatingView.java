/*
 * Shows a rating as centred text over a translucent dark disc, with a white stroked arc that
 * starts at the top and sweeps the rating out of 5. The text gives the rating doubled, to one
 * decimal. A null rating hides the ring and clears the text.
 */
package com.dallero.wallkit.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RatingView extends TextView {

    private RectF arcBounds;
    private float strokeWidth;
    private Paint progressPaint;
    private Paint trackPaint;
    private Float rating;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFFFFFFF);
        progressPaint.setAntiAlias(true);

        strokeWidth = DensityUtils.dpToPx(3);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        trackPaint = new Paint();
        trackPaint.setColor(0xCC000000);
        trackPaint.setAntiAlias(true);

        // The size is still zero here, so onDraw fills these bounds on its first draw with a
        // rating. After that, left equals strokeWidth and the bounds are not recomputed.
        arcBounds = new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rating != null) {
            if (arcBounds.left == 0) {
                arcBounds.set(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            }
            // trackPaint keeps the default fill style, so this full sweep paints a solid disc
            // behind the arc.
            canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
            // Start at -90 degrees so the arc begins at the top. The rating is on a 0-5
            // scale, so 2.5 sweeps 180 degrees.
            canvas.drawArc(arcBounds, -90, rating * 360 / 5, false, progressPaint);
        }

        // Drawn last so that the text sits over the arcs.
        super.onDraw(canvas);
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;

        if (rating != null) {
            DecimalFormat format = new DecimalFormat("0.0");
            // Doubling shows the 0-5 rating on a 0-10 scale: 3.5 displays as "7.0".
            setText(format.format(rating * 2));
        } else {
            setText("");
        }
    }
}
