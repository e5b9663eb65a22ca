package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Common part of the user data records (sugar, food, activity ...): the record id, its user and
 * its entry date (as DateFormatHelper text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataEntry {
    private long id;
    private long userid;
    private String entrydate;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getUserid() { return userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public String getEntrydate() { return entrydate; }
    public void setEntrydate(String entrydate) { this.entrydate = entrydate; }
}
