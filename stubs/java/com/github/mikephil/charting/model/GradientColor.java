/* Stand-in for MPAndroidChart's GradientColor: the two colours a bar is shaded between (start at the top). */
package com.github.mikephil.charting.model;

public class GradientColor {
    private final int mStartColor, mEndColor;

    public GradientColor(int startColor, int endColor) { mStartColor = startColor; mEndColor = endColor; }

    public int getStartColor() { return mStartColor; }
    public int getEndColor() { return mEndColor; }
}
