/*
 * Image view that scales itself between 1x and 4x on a pinch and, while zoomed in, follows
 * one-finger drags by changing its translation. The ScaleGestureDetector sees every touch first,
 * and panning uses raw screen positions remembered from the previous event.
 */
package com.lantalin.beato.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that zooms with two fingers (1x to 4x) and, when zoomed, pans with one. */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The running scale is clamped: 3.5 times a factor of 1.4 gives 4.9, which is
                // stored as 4.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x, any pan offset is cleared so the image sits where it started.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && scale > 1f) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Updated on every event, including the down, so a new drag starts from the finger's first
        // position.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
