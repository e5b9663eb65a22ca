package com.smarteist.autoimageslider;

/** Stand-in for autoimageslider's IndicatorAnimations: the page-indicator animation the app picks (kept, not animated). */
public enum IndicatorAnimations { WORM }
