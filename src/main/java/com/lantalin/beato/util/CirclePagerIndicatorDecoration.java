package com.lantalin.beato.util;

/** Round page dots under a horizontal, paged list. */
public class CirclePagerIndicatorDecoration extends BannerPagerIndicatorDecoration {
    public CirclePagerIndicatorDecoration(int colorInactive, int colorActive) {
        super(colorInactive, colorActive);
    }
}
