/*
 * Edit text that shows a clear icon in its end compound-drawable slot only while it has text, and
 * empties itself when that icon is tapped. The icon is the layout's end drawable, or the platform
 * clear icon if none is set. onTextChanged toggles it, and onTouchEvent treats a lift over the
 * icon's width at the end edge as a clear, then tells the optional listener.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** A text field with a clear icon at its end while it holds text; tapping the icon empties it. */
public class ClearableEditText extends AppCompatEditText {

    public interface OnClearListener {
        void onClear();
    }

    private final Drawable clearIcon;
    private OnClearListener onClearListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable end = getCompoundDrawablesRelative()[2];
        clearIcon = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawablesRelative uses the drawable's existing bounds, so without this the
        // icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    public void setOnClearListener(OnClearListener listener) {
        onClearListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // also called from the super constructor, before the icon is set
        if (clearIcon != null) setClearIconVisible(text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - icon.getBounds().width()) {
            setText("");
            if (onClearListener != null) onClearListener.onClear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
