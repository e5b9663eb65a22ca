/*
 * Holds three lists of care schedule entries for Jackson to bind: upcoming, past and a general
 * schedule. Each is a plain field with a getter and setter and no default value, so any list the
 * JSON omits stays null.
 */
package com.lantalin.beato.model.reporting;

import com.lantalin.beato.model.BeatoModel;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing the bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CareDto implements BeatoModel {
    private List<CareScheduleDto>upcomingSchedule;
    private List<CareScheduleDto> pastSchedule;

    public List<CareScheduleDto> getUpcomingSchedule() {
        return upcomingSchedule;
    }

    public void setUpcomingSchedule(List<CareScheduleDto> upcomingSchedule) {
        this.upcomingSchedule = upcomingSchedule;
    }

    public List<CareScheduleDto> getPastSchedule() {
        return pastSchedule;
    }

    public void setPastSchedule(List<CareScheduleDto> pastSchedule) {
        this.pastSchedule = pastSchedule;
    }

    public List<CareScheduleDto> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<CareScheduleDto> schedule) {
        this.schedule = schedule;
    }

    private List<CareScheduleDto>schedule;
}
