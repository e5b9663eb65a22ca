/*
 * Mutable holder of one reminder, filled field by field through setters with no validation; day
 * and readingtime stay null and userid stays 0 until set.
 */
package com.lantalin.beato.model;

/**
 * One blood test reminder: the day and the reading time.
 */
public class BGScheduleModel {
    private long id;
    private long userid;
    private String day;
    private String readingtime;

    public void setId(long id) { this.id = id; }
    public long getUserid() { return userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getReadingtime() { return readingtime; }
    public void setReadingtime(String readingtime) { this.readingtime = readingtime; }
}
