package com.lantalin.beato.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page change effects for a ViewPager. SLIDE_OVER: the next page slides over the current one, which stays and fades. */
public class ViewPagerTransformation implements ViewPager.PageTransformer {

    public enum TransformType {
        SLIDE_OVER
    }

    public ViewPagerTransformation(TransformType type) {
    }

    @Override
    public void transformPage(View page, float position) {
        boolean underneath = position < 0 && position > -1;
        page.setTranslationX(underneath ? -position * page.getWidth() : 0);
        page.setAlpha(underneath ? 1 + position : 1);
    }
}
