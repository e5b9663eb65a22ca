/* Stand-in for CalendarView's Size: width and height of a day cell in pixels. */
package com.kizitonwose.calendarview.utils;

public class Size {
    private final int mWidth, mHeight;

    public Size(int width, int height) { mWidth = width; mHeight = height; }

    public int getWidth() { return mWidth; }
    public int getHeight() { return mHeight; }
}
