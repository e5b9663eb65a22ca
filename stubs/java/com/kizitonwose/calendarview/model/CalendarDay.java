package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/** Stand-in for CalendarView's CalendarDay: one day cell, its date and the month that owns it. */
public class CalendarDay {
    private final LocalDate mDate;
    private final DayOwner mOwner;

    public CalendarDay(LocalDate date, DayOwner owner) { mDate = date; mOwner = owner; }

    public LocalDate getDate() { return mDate; }
    public DayOwner getOwner() { return mOwner; }
}
