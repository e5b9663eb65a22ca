/*
 * Measures an ExpandableListView at the full height of all its rows, so an enclosing layout does
 * the scrolling instead of the list.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measures the list at its full content height so it does not scroll by itself
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits carry the mode; AT_MOST with it lets the list take as much height as its rows need.
        int newSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newSpec);
        ViewGroup.LayoutParams par = getLayoutParams();
        // Writing the measured height into the layout params makes later layout passes keep the
        // full height.
        par.height = getMeasuredHeight();
    }

}
