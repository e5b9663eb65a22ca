/*
 * Rotates a view about its vertical axis over 700 ms, swapping which of two views is visible at
 * the midpoint so the pair looks like a card being turned. initialize records the view's centre,
 * and applyTransformation builds each frame's matrix with a Camera, pivoting on that centre.
 * reverse swaps the two views and negates the angle for a flip back.
 */
package com.lantalin.beato.ui.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Turns a card over around its vertical axis: halfway through, fromView hides and toView shows. */
public class FlipAnimation extends Animation {
    private final Camera camera = new Camera();
    private View fromView;
    private View toView;
    private float centerX;
    private float centerY;
    private boolean forward = true;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        setDuration(700);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /** Flips the other way, back from toView to fromView. */
    public void reverse() {
        forward = false;
        View view = toView;
        toView = fromView;
        fromView = view;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle runs 0 to 180 and, from halfway, is shifted down by 180: at 0.75 it is 135 -
        // 180 = -45, so the second view starts edge-on and turns to face front rather than showing
        // mirrored.
        float degrees = 180 * interpolatedTime;
        if (interpolatedTime >= 0.5f) {
            degrees -= 180;
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
        if (!forward) degrees = -degrees;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The camera rotates about the origin, so the centre is moved to the origin first and back
        // afterwards to make the turn pivot on the view's middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
