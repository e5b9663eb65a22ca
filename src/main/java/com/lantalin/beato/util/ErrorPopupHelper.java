/*
 * Builds a new popup on each call, a white-on-dark-gray text view shown below the anchor. It is
 * focusable and outside-touchable, so a touch elsewhere dismisses it. Each call adds another popup
 * rather than replacing an earlier one.
 */
package com.lantalin.beato.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Shows a message in a small popup below a view; a touch outside closes it. */
public class ErrorPopupHelper {

    public void setError(View anchor, CharSequence message) {
        TextView text = new TextView(anchor.getContext());
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(24, 16, 24, 16);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
