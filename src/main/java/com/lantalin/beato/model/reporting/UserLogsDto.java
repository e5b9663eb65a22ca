/*
 * Groups the log entries recorded for one date string and sorts the groups with the newest date
 * first; toString returns just the date.
 */
package com.lantalin.beato.model.reporting;

import com.lantalin.beato.model.helper.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLogsDto implements Comparable<UserLogsDto>  {
    private java.lang.String date;
    /**
     * Starts empty, not null.
     */
    private List<UserLogDto> logDto=new ArrayList<UserLogDto>();
    public java.lang.String getDate() {
        return date;
    }
    public void setDate(java.lang.String date) {
        this.date = date;
    }

    public List<UserLogDto> getLogDto() {
        return logDto;
    }

    public void setLogDto(List<UserLogDto> logDto) {
        this.logDto = logDto;
    }

    @Override
    public java.lang.String toString() {
        return date;
    }

    @Override
    public int compareTo(UserLogsDto other) {
        // Other is compared to this, which reverses natural date order so that later dates sort
        // first; both dates must parse.
        return DateFormatHelper.strToDate(other.date).compareTo(DateFormatHelper.strToDate(date));
    }
}
