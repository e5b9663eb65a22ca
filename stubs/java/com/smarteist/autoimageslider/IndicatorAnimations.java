/* Stand-in for autoimageslider's IndicatorAnimations: the page-indicator animation the app picks (kept, not animated). */
package com.smarteist.autoimageslider;

public enum IndicatorAnimations { WORM }
