/*
 * Callback for a wheel change, with the previous and new item index.
 */
package com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
