/*
 * Text view that swaps whatever typeface its layout or style gives for the bold app font, loaded
 * from the font resource in its constructor.
 */
package com.lantalin.beato.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lantalin.beato.R;

/** A text view in the app's bold font. */
public class TextViewPlusBold extends AppCompatTextView {
    public TextViewPlusBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.pn_bold));
    }
}
