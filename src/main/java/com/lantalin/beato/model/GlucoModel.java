/*
 * Carries a flat record of text dates and months, one int reading, two long ids, and contact,
 * device and app strings. Every field is private and has a plain getter and setter. No accessor
 * validates, converts or derives anything, so callers read back exactly what was set. The class
 * implements BeatoModel and declares no constructor, so instances start empty and are filled field
 * by field.
 */
package com.lantalin.beato.model;

/**
 * Declares no equals, hashCode or toString, so two instances with identical values compare unequal
 * and print as the class name and hash code.
 */
public class GlucoModel implements BeatoModel {
	
	/**
	 * Dates are plain Strings with no parsing, so their format is whatever the setter received.
	 * Comparing two of them compares text, not time: "9" sorts after "10".
	 */
	private String assigneddate;
	/**
	 * Starts at 0, so a reading that was never set returns 0, the same as a stored reading of
	 * zero.
	 */
	private int reading;
	private String eduname;
	private String readingdevice;
	private String firstentrydate;
	private String lastentrydate;
	
	
	private String name;
	private String email;
	private String phone;
	/**
	 * userid and educatorid are primitive longs defaulting to 0, so an unset id reads as 0 rather
	 * than null, unlike the String fields.
	 */
	private long userid;
	
	private long educatorid;
	private String created;
	private String deviceid;
	private String appversion;
	private String os;
	
	private String readingtime;
	private String entrydate;
	private String entrymonth;
	private String attended;
	private String attendedDate;
	
	/**
	 * Month strings are independent of the date strings. Setting firstentrydate does not fill
	 * firstentrymonth, so both must be set if both are read.
	 */
	private String firstentrymonth;
	private String lastentrymonth;

	/**
	 * Kept apart from firstentrydate and lastentrydate; setting one pair never updates the other.
	 */
	private String firstglucoentrydate;
	
	private String lastglucoentrydate;

	
	
	public String getAttended() {
		return attended;
	}



	public void setAttended(String attended) {
		this.attended = attended;
	}



	public String getAttendedDate() {
		return attendedDate;
	}



	public void setAttendedDate(String attendedDate) {
		this.attendedDate = attendedDate;
	}



	public String getFirstentrymonth() {
		return firstentrymonth;
	}



	public void setFirstentrymonth(String firstentrymonth) {
		this.firstentrymonth = firstentrymonth;
	}



	public String getLastentrymonth() {
		return lastentrymonth;
	}



	public void setLastentrymonth(String lastentrymonth) {
		this.lastentrymonth = lastentrymonth;
	}



	public String getFirstglucoentrydate() {
		return firstglucoentrydate;
	}



	public void setFirstglucoentrydate(String firstglucoentrydate) {
		this.firstglucoentrydate = firstglucoentrydate;
	}



	public String getLastglucoentrydate() {
		return lastglucoentrydate;
	}



	public void setLastglucoentrydate(String lastglucoentrydate) {
		this.lastglucoentrydate = lastglucoentrydate;
	}



	public long getUserid() {
		return userid;
	}



	public void setUserid(long userid) {
		this.userid = userid;
	}



	public String getName() {
		return name;
	}



	public void setName(String name) {
		this.name = name;
	}



	public String getEmail() {
		return email;
	}



	public void setEmail(String email) {
		this.email = email;
	}



	public String getPhone() {
		return phone;
	}



	public void setPhone(String phone) {
		this.phone = phone;
	}



	public long getEducatorid() {
		return educatorid;
	}



	public void setEducatorid(long educatorid) {
		this.educatorid = educatorid;
	}



	public String getCreated() {
		return created;
	}



	public void setCreated(String created) {
		this.created = created;
	}



	public String getDeviceid() {
		return deviceid;
	}



	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}



	public String getAppversion() {
		return appversion;
	}



	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}



	public String getOs() {
		return os;
	}



	public void setOs(String os) {
		this.os = os;
	}



	public String getAssigneddate() {
		return assigneddate;
	}



	public void setAssigneddate(String assigneddate) {
		this.assigneddate = assigneddate;
	}





	public int getReading() {
		return reading;
	}



	public void setReading(int reading) {
		this.reading = reading;
	}



	public String getEduname() {
		return eduname;
	}



	public void setEduname(String eduname) {
		this.eduname = eduname;
	}



	public String getReadingtime() {
		return readingtime;
	}



	public void setReadingtime(String readingtime) {
		this.readingtime = readingtime;
	}



	public String getEntrydate() {
		return entrydate;
	}



	public void setEntrydate(String entrydate) {
		this.entrydate = entrydate;
	}



	public String getReadingdevice() {
		return readingdevice;
	}



	public void setReadingdevice(String readingdevice) {
		this.readingdevice = readingdevice;
	}



	public String getFirstentrydate() {
		return firstentrydate;
	}



	public void setFirstentrydate(String firstentrydate) {
		this.firstentrydate = firstentrydate;
	}



	public String getLastentrydate() {
		return lastentrydate;
	}



	public void setLastentrydate(String lastentrydate) {
		this.lastentrydate = lastentrydate;
	}



	/**
	 * Nothing derives entrymonth from entrydate, so this returns null until setEntrymonth is
	 * called.
	 */
	public String getEntrymonth() {
		return entrymonth;
	}



	public void setEntrymonth(String entrymonth) {
		this.entrymonth = entrymonth;
	}
}
