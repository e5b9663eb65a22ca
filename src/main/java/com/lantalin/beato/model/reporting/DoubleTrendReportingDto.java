/*
 * Pairs two collections of trend readings so that two series can be bound or returned together as
 * one object. Both start null, and no ordering is applied to either one here.
 */
package com.lantalin.beato.model.reporting;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DoubleTrendReportingDto {
    private Collection<TrendReportingDto> trendDto1;
    private Collection<TrendReportingDto> trendDto2;

    public Collection<TrendReportingDto> getTrendDto1() {
        return trendDto1;
    }

    public void setTrendDto1(Collection<TrendReportingDto> trendDto1) {
        this.trendDto1 = trendDto1;
    }

    public Collection<TrendReportingDto> getTrendDto2() {
        return trendDto2;
    }

    public void setTrendDto2(Collection<TrendReportingDto> trendDto2) {
        this.trendDto2 = trendDto2;
    }

}
