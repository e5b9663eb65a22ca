/* Stand-in for CalendarView's CalendarDay: one day cell, its date and the month that owns it. */
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public class CalendarDay {
    private final LocalDate mDate;
    private final DayOwner mOwner;

    public CalendarDay(LocalDate date, DayOwner owner) { mDate = date; mOwner = owner; }

    public LocalDate getDate() { return mDate; }
    public DayOwner getOwner() { return mOwner; }

    @Override public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).mDate.equals(mDate) && ((CalendarDay) o).mOwner == mOwner;
    }

    @Override public int hashCode() { return mDate.hashCode() * 31 + mOwner.hashCode(); }
}
