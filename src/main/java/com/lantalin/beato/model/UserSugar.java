/*
 * Bean for one sugar reading, layered on UserDataEntry and meant to be filled from JSON by
 * Jackson. It holds the reading value with its units, type, device and time, an appointment time,
 * a DONE or NOT_DONE status with its change date, an educator id, a free-text reading status and
 * notes. Values are only stored and returned: nothing converts units or updates statuschangedate
 * when status changes.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With this annotation, JSON properties that have no matching field are skipped instead of making
 * deserialization fail.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UserSugar extends UserDataEntry
{
	private String readingtime;
	// Holds whole numbers only. units is stored beside it but never applied, so readings taken in
	// different units are not comparable without a conversion elsewhere.
	private int reading;
	private String units;
	private String readingtype;
	private String readingdevice;
	private String devicenumber;
	private Date apptime;
	// Null until set. readingstatus is a separate free-form String that nothing in this class
	// keeps in agreement with this enum.
	private UserSugarStatus status;
	private Date statuschangedate;
	private long educatorid;
	private String readingstatus;


	private String notes;
	
	public String getReadingtime() {

	    return readingtime;
	}
	
	public void setReadingtime(String readingtime) {

	    this.readingtime = readingtime;
	}

	public int getReading() {
	
	    return reading;
	}
	
	public void setReading(int reading) {
	
	    this.reading = reading;
	}
	
	public String getUnits() {
	
	    return units;
	}
	
	public void setUnits(String units) {
	
	    this.units = units;
	}
	
	public String getReadingtype() {
	
	    return readingtype;
	}
	
	public void setReadingtype(String readingtype) {
	
	    this.readingtype = readingtype;
	}
	
	public String getReadingdevice() {
	
	    return readingdevice;
	}
	
	public void setReadingdevice(String readingdevice) {
	
	    this.readingdevice = readingdevice;
	}
	
	public String getDevicenumber() {
	
	    return devicenumber;
	}
	
	public void setDevicenumber(String devicenumber) {

	    this.devicenumber = devicenumber;
	}

	public Date getApptime() {

	    return apptime;
	}

	public void setApptime(Date apptime) {

	    this.apptime = apptime;
	}

	public UserSugarStatus getStatus() {
	
	    return status;
	}
	
	public void setStatus(UserSugarStatus status) {
	
	    this.status = status;
	}

	public Date getStatuschangedate() {

	    return statuschangedate;
	}

	public void setStatuschangedate(Date statuschangedate) {

	    this.statuschangedate = statuschangedate;
	}
	
	public long getEducatorid() {
	
	    return educatorid;
	}
	
	public void setEducatorid(long educatorid) {
	
	    this.educatorid = educatorid;

	}

    public String getReadingstatus() {
        return readingstatus;
    }

    public void setReadingstatus(String readingstatus) {
        this.readingstatus = readingstatus;
    }
	
    public void setNotes(String notes) {
    	
    	this.notes = notes;
    }

    public String getNotes() {
    	
    	return this.notes ;
    }

}
