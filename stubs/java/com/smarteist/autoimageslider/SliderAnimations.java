package com.smarteist.autoimageslider;

/** Stand-in for autoimageslider's SliderAnimations: the page transition the app picks (kept; pages change without animation). */
public enum SliderAnimations { SIMPLETRANSFORMATION }
