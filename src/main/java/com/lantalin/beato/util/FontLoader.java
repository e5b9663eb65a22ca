package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lantalin.beato.R;

/** Sets the app's fonts on text views. */
public class FontLoader {

    private static void setFont(Context context, TextView view, int font) {
        view.setTypeface(ResourcesCompat.getFont(context, font));
    }

    public static void setBoldFont(Context context, TextView view) {
        setFont(context, view, R.font.pn_bold);
    }

    public static void setSemiBoldFont(Context context, TextView view) {
        setFont(context, view, R.font.pn_medium);
    }

    public static void setRegularFont(Context context, TextView view) {
        setFont(context, view, R.font.pn_reg);
    }

    /** Some callers pass a row's view that their layout does not have (null); those are skipped. */
    public static void setPTCaptionFont(Context context, TextView view) {
        if (view != null) view.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/pt_sans_regular.ttf"));
    }
}
