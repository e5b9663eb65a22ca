/* Stand-in for MPAndroidChart's Description: a text drawn in the chart's bottom-right corner while enabled. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public String getText() { return mText; }
    public void setText(String text) { mText = text; }
}
