/*
 * A custom view that draws a horizontal scale of ticks 20 pixels apart around a red centre mark
 * and turns horizontal drags into a float value clamped to 40..600. Touches change the value
 * through setCurrentValue, which clamps and redraws, and the listener then hears the clamped
 * value. onDraw paints ticks only for whole values that fit within half the width on each side of
 * the mark.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal ruler from 40 to 600; dragging it moves the value under the centre mark. */
public class RuleView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private static final float MIN_VALUE = 40;
    private static final float MAX_VALUE = 600;
    private static final float GAP = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangedListener listener;
    private float value = MIN_VALUE;
    private float lastX;

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStrokeWidth(4);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the ruler without telling the listener. */
    public void setCurrentValue(float value) {
        // Clamps into range: 612 becomes 600 and 12 becomes 40.
        this.value = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging left raises the value: a finger moving from x=300 to x=260 adds
            // (300-260)/20 = 2.
            setCurrentValue(value + (lastX - event.getX()) / GAP);
            // Reports the clamped value, so dragging past an end reports the same bound again.
            if (listener != null) listener.onValueChanged(value);
        }
        // Updated on every action, so the first move measures from the down position; returning
        // true keeps the rest of the gesture coming to this view.
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getWidth() / 2f;
        float height = getHeight();
        // With width 400, middle is 200 and each side shows 10 values; at value 45.5 ticks run
        // from ceil(max(40, 35.5)) = 40 up to 55.
        int first = (int) Math.ceil(Math.max(MIN_VALUE, value - middle / GAP));
        for (int v = first; v <= Math.min(MAX_VALUE, value + middle / GAP); v++) {
            // Value 40 lands at 200 + (40 - 45.5) * 20 = 90 px; multiples of ten get half-height
            // ticks and a label, other values quarter-height ticks.
            float x = middle + (v - value) * GAP;
            canvas.drawLine(x, 0, x, height * (v % 10 == 0 ? 0.5f : 0.25f), paint);
            if (v % 10 == 0) canvas.drawText(String.valueOf(v), x, height * 0.85f, paint);
        }
        // Drawn after the ticks so the cursor stays on top, reaching 60% of the height.
        canvas.drawLine(middle, 0, middle, height * 0.6f, cursorPaint);
    }
}
