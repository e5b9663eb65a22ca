/*
 * Represents one user log entry (food, activity, blood sugar or routine) with its reading,
 * nutrient and activity counts and timestamps. Entries are ordered by a numeric sort code: the
 * entry date in seconds plus a small offset chosen by its text label. Entries that share a date
 * string are therefore ordered by their label.
 */
package com.lantalin.beato.model.reporting;

import com.lantalin.beato.model.helper.DateFormatHelper;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLogDto implements Comparable<UserLogDto> {
    private java.lang.String date;
    private long userid;
    private java.lang.String unit;
    private int reading;
    private java.lang.String time;
    /**
     * Picks the sort offset, but only when it matches one of the exact strings checked in
     * getSortCode, case included.
     */
    private java.lang.String text;
    private LogType type;
    private int carbs;
    private int proteins;
    private int burn;
    private int steps;
    private java.lang.String readingtype;
    private java.lang.String created;
    private Date createdtime;
    /**
     * Kinds of log entry; the sort code uses the text label, not this type.
     */
    public enum LogType {
        FOOD,ACTIVITY,BLOODSUGAR,ROUTINE
    }

    public LogType getType() {
        return type;
    }

    public void setType(LogType type) {
        this.type = type;
    }

    public java.lang.String getText() {
        return text;
    }

    public void setText(java.lang.String text) {
        this.text = text;
    }

    public int getReading() {
        return reading;
    }

    public void setReading(int reading) {
        this.reading = reading;
    }

    public java.lang.String getUnit() {
        return unit;
    }

    public void setUnit(java.lang.String unit) {
        this.unit = unit;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public java.lang.String getDate() {
        return date;
    }

    public void setDate(java.lang.String date) {
        this.date = date;
    }

    /**
     * Builds the key that compareTo uses; the date string must be parseable by
     * DateFormatHelper.strToDate.
     */
    private long getSortCode()
    {
        // Dividing milliseconds by 1000 gives whole seconds, so entries with the same date string
        // share this base; e.g. a date at 1,000,000 ms gives 1000, and "Pre Lunch" then makes it
        // 1003.
        long sortCode=(DateFormatHelper.strToDate(date).getTime()/1000);
        // A null label keeps the bare date value, so the entry sorts before any entry on the same
        // date whose label matches a check below.
        if(text==null) return sortCode;
        // The first group of labels, Fasting through Random, gets offsets 1 to 8 in the order
        // checked; a label that matches none of the checks adds nothing.
        if(text.equals("Fasting"))
        {
            sortCode++;
        }
        if(text.equals("Post Breakfast"))
        {
            sortCode=sortCode+2;
        }
        if(text.equals("Pre Lunch"))
        {
            sortCode=sortCode+3;

        }
        if(text.equals("Post Lunch"))
        {
            sortCode=sortCode+4;
        }
        if(text.equals("Pre Dinner"))
        {
            sortCode=sortCode+5;
        }
        if(text.equals("Post Dinner"))
        {
            sortCode=sortCode+6;
        }
        if(text.equals("3 A.M."))
        {
            sortCode=sortCode+7;
        }
        if(text.equals("Random"))
        {
            sortCode=sortCode+8;
        }
        // The second group, Bed Tea through Late Night Snacks, reuses offsets 1 to 7; e.g. Bed Tea
        // and Fasting on the same date get equal codes and compare as 0.
        if(text.equals("Bed Tea"))
        {
            sortCode++;
        }
        if(text.equals("Mid-morning snack"))
        {
            sortCode=sortCode+2;
        }
        if(text.equals("Breakfast"))
        {
            sortCode=sortCode+3;
        }
        if(text.equals("Lunch"))
        {
            sortCode=sortCode+4;
        }
        if(text.equals("Evening snack"))
        {
            sortCode=sortCode+5;
        }
        if(text.equals("Dinner"))
        {
            sortCode=sortCode+6;
        }
        if(text.equals("Late Night Snacks"))
        {
            sortCode=sortCode+7;
        }
        return sortCode;
    }

    @Override
    public int compareTo(UserLogDto other) {
        // The long difference is mapped to -1, 0 or 1 instead of being cast to int, because the
        // seconds-based codes can differ by more than an int holds.
        if((getSortCode()-other.getSortCode())<0)
        {
            return -1;
        }
        else if((getSortCode()-other.getSortCode())==0)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }

    public java.lang.String getReadingtype() {
        return readingtype;
    }

    public void setReadingtype(java.lang.String readingtype) {
        this.readingtype = readingtype;
    }

    public int getCarbs() {
        return carbs;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getProteins() {
        return proteins;
    }

    public void setProteins(int proteins) {
        this.proteins = proteins;
    }

    public int getBurn() {
        return burn;
    }

    public void setBurn(int burn) {
        this.burn = burn;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public java.lang.String getTime() {
        return time;
    }

    public void setTime(java.lang.String time) {
        this.time = time;
    }

    public java.lang.String getCreated() {
        return created;
    }

    public void setCreated(java.lang.String created) {
        this.created = created;
    }

    public Date getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }
}
