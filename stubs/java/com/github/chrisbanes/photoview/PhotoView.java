/*
 * Stand-in for PhotoView: an ImageView whose picture is fitted to the view and can be zoomed
 * (1x to 3x) by pinching or by setScale, about the view's centre.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float mScale = 1f;
    private final ScaleGestureDetector mScaler;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        mScaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                setScale(mScale * d.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Scales outside 1 to 3 are clamped here, while the real PhotoView throws
     * IllegalArgumentException for them.
     */
    public void setScale(float scale) {
        mScale = Math.max(1f, Math.min(3f, scale));
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0) return;
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        m.postScale(mScale, mScale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(m);
    }

    @Override public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    /**
     * Only pinches are handled here. The real PhotoView also handles drags and double-taps.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        mScaler.onTouchEvent(event);
        return true;
    }
}
