/* Stand-in for autoimageslider's SliderAnimations: the page transition the app picks (kept; pages change without animation). */
package com.smarteist.autoimageslider;

public enum SliderAnimations { SIMPLETRANSFORMATION }
