package com.kizitonwose.calendarview.model;

/** Stand-in for CalendarView's DayOwner: the month a day cell belongs to. */
public enum DayOwner { THIS_MONTH }
