/*
 * Draws a ring-shaped progress indicator: a full circle outline in the remaining color, with an
 * arc in the progress color laid over it that starts at the top and sweeps clockwise. Each setter
 * stores its value and calls invalidate, so onDraw repaints from the three fields. onDraw sizes
 * the ring from the view's current width and height on every pass.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomCircularProgressBar extends View {

    private float progress = 0f;
    private int progressColor = Color.BLUE;
    private int remainingColor = Color.GRAY;

    public CustomCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // Redraw the view to reflect the new progress
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setRemainingColor(int color) {
        this.remainingColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The radius is half the smaller side so the ring fits both ways; a 200x100 view gives a
        // center of (100,50) and a radius of 50.
        float radius = Math.min(centerX, centerY);

        // Draw background circle
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(remainingColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(8f);
        // The oval is inset 5 px on each side so the 8 px stroke, which straddles the oval edge by
        // 4 px, is not clipped by the view bounds.
        RectF backgroundOval = new RectF(centerX - radius + 5, centerY - radius + 5,
                centerX + radius - 5, centerY + radius - 5);
        canvas.drawArc(backgroundOval, 0, 360, false, backgroundPaint);

        // Draw progress arc
        Paint progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8f);
        RectF oval = new RectF(centerX - radius + 5, centerY - radius + 5,
                centerX + radius - 5, centerY + radius - 5);
        // This works out to progress times 360, so progress is a 0..1 fraction; 0.25 gives
        // 0.25*100*3.6 = 90 degrees. Canvas.drawArc draws the whole oval for sweeps of 360 or
        // more.
        float sweepAngle = progress * 100 * 3.6f; // Sweep angle for progress
        // Android measures 0 degrees at three o'clock, so -90 starts the arc at twelve o'clock.
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);
    }
}
