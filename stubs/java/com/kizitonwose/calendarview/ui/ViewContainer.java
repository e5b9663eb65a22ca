/* Stand-in for CalendarView's ViewContainer: the app's holder of one day cell view (it keeps the view itself). */
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    public ViewContainer(View view) { }
}
