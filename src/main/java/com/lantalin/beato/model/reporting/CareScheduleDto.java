/*
 * Groups care schedule records under a start and an end date string, and orders the groups by end
 * date with the newest first.
 */
package com.lantalin.beato.model.reporting;

import com.lantalin.beato.model.BeatoModel;
import com.lantalin.beato.model.CareSchedule;
import com.lantalin.beato.model.helper.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CareScheduleDto implements Comparable<CareScheduleDto>, BeatoModel {
    private String startdate;
    private String enddate;
    /**
     * Starts as an empty list, so callers can add to it without a null check unless a setter has
     * passed null.
     */
    private List<CareSchedule>scheduleDto=new ArrayList<>();
    @Override
    public int compareTo(CareScheduleDto other) {
        // The arguments are reversed (other before this), so sorting puts the latest end date
        // first; both enddate strings must be parseable by DateFormatHelper.strToDate.
        return DateFormatHelper.strToDate(other.enddate).compareTo(DateFormatHelper.strToDate(enddate));

    }
    public List<CareSchedule> getScheduleDto() {
        return scheduleDto;
    }

    public void setScheduleDto(List<CareSchedule> scheduleDto) {
        this.scheduleDto = scheduleDto;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

}
