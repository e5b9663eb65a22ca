/*
 * Holds one trend reading: its value, a carbohydrate value, a date string and a reading-time
 * label. Readings sort by date, and then by the sort order of their reading-time label.
 */
package com.lantalin.beato.model.reporting;

import com.lantalin.beato.model.AppConstants;
import com.lantalin.beato.model.helper.DateFormatHelper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrendReportingDto implements Comparable<TrendReportingDto> {
    private float reading;
    private String readingtime;
    private String date;
    private float carbreading;

    public float getReading()
    {
        return reading;
    }

    public void setReading(float reading)
    {
		this.reading=reading;
    }

    public String getReadingtime() {
        return readingtime;
    }

    public void setReadingtime(String readingtime) {
        this.readingtime = readingtime;
    }

    @Override
    public int compareTo(TrendReportingDto other) {
        int val=0;

        // The dates are compared only when both sides have one; otherwise val stays 0 and the
        // reading time decides.
        if(date!=null && other.date !=null) {
            val= DateFormatHelper.strToDate(date).compareTo(DateFormatHelper.strToDate(other.date));
        }
        if(val==0)
        {
            if(readingtime!=null && other.readingtime !=null)
            {
                // Ties on date fall back to each label's sort order, looked up through
                // AppConstants.BGReadingTime.get, in ascending order; e.g. orders 1 and 3 give -2,
                // so this reading sorts first.
                val=AppConstants.BGReadingTime.get(readingtime).getSortOrder()-AppConstants.BGReadingTime.get(other.readingtime).getSortOrder();
            }
        }
        return val;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getCarbreading() {
        return carbreading;
    }

    public void setCarbreading(float carbreading) {
        this.carbreading = carbreading;
    }
}
