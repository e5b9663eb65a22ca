package com.lantalin.beato.cgm.utils;

import org.joda.time.DateTime;

/**
 * A day picked in the CGM calendar.
 */
public interface OnDateClickListener {

    void onDateClick(DateTime dateSelected);
}
