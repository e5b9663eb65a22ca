/*
 * Platform NumberPicker used as a wheel: the adapter's formatted numbers become the picker's
 * displayed values, and the picker's value is the item index, 0 to count-1. The picker's own
 * value-changed listener fans each change out to the added OnWheelChangedListeners, in the order
 * they were added.
 */
package com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.lantalin.beato.ui.widget.spinnerWheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** A scroll wheel over an adapter's items; listeners hear the old and new item index. */
public class AbstractWheel extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocks focus on the picker's inner text field, so values are scrolled rather than typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            for (OnWheelChangedListener listener : changingListeners)
                listener.onChanged(this, oldValue, newValue);
        });
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        String[] items = new String[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) items[i] = adapter.getItemText(i);
        // Old labels are dropped before the range changes, so the new range is never paired with
        // the old label array.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
