/* Stand-in for MPAndroidChart's Legend: the legend settings the charts read when they draw their legend row. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendEntry[] mCustom;
    private LegendForm mForm = LegendForm.SQUARE;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private float mFormSize = 8f;
    private float mMaxSizePercent = 0.95f;
    private boolean mWordWrap, mDrawInside;

    /** The entries set by setCustom, or null when the legend lists the data sets. */
    public LegendEntry[] getCustom() { return mCustom; }
    public void setCustom(LegendEntry[] entries) { mCustom = entries; }
    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }
    public void setVerticalAlignment(LegendVerticalAlignment v) { mVertical = v; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }
    public void setHorizontalAlignment(LegendHorizontalAlignment h) { mHorizontal = h; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public LegendDirection getDirection() { return mDirection; }
    public void setDirection(LegendDirection d) { mDirection = d; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getMaxSizePercent() { return mMaxSizePercent; }
    public void setMaxSizePercent(float percent) { mMaxSizePercent = percent; }
    /**
     * Stores the flag with no getter to read it back in this stub, unlike MPAndroidChart's Legend,
     * which offers isWordWrapEnabled.
     */
    public void setWordWrapEnabled(boolean enabled) { mWordWrap = enabled; }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean inside) { mDrawInside = inside; }
}
