/* Stand-in for CalendarView's DayOwner: the month a day cell belongs to. */
package com.kizitonwose.calendarview.model;

public enum DayOwner { THIS_MONTH }
