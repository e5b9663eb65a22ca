/*
 * Describes one scheduled care item, such as a test booking, for a user: preferred date and time
 * as text, an address reference, foreign and care-plan ids, report and bill URLs, a status and
 * start, end and created timestamps. It is a plain bean with getters and setters, and Jackson
 * ignores unknown JSON properties when reading it.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CareSchedule implements BeatoModel{

	/**
	 * Jackson reads and writes these values by constant name by default, so renaming a constant
	 * changes the JSON value expected and produced.
	 */
	public enum ScheduleStatus{IN_PROCESS,COMPLETED,ERROR,BOOKED,PLANNED,CANCELLED, REPORT_GENERATED, CALLED, CHANGED, SCHEDULED}
	
	private long id;
	private long userid;
	private String name;
	private String url;
	/**
	 * Preferred date and time are free Strings, while startdate, enddate and created are Date
	 * objects; this class does no parsing between them.
	 */
	private String preferreddate;
	private String preferredtime;
	/**
	 * The address is held as a long reference, not as address text.
	 */
	private long address;
	private long foreignid;
	private String reporturl;
	private String testtype;
	/**
	 * Null until setStatus is called; no default status is chosen.
	 */
	private ScheduleStatus status;
	private String careid;
	private long careplanid;
	private Date startdate;
	private Date enddate;
	private String billurl;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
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
	public String getPreferreddate() {
		return preferreddate;
	}
	public void setPreferreddate(String preferreddate) {
		this.preferreddate = preferreddate;
	}
	public String getPreferredtime() {
		return preferredtime;
	}
	public void setPreferredtime(String preferredtime) {
		this.preferredtime = preferredtime;
	}
	/**
	 * Declared between methods but is an ordinary field; its getter returns the same Date instance
	 * that is stored.
	 */
	private Date created;
	
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public long getAddress() {
		return address;
	}
	public void setAddress(long address) {
		this.address = address;
	}
	public ScheduleStatus getStatus() {
		return status;
	}
	public void setStatus(ScheduleStatus status) {
		this.status = status;
	}
	public String getCareid() {
		return careid;
	}
	public void setCareid(String careid) {
		this.careid = careid;
	}
	
	public long getCareplanid() {
		return careplanid;
	}
	public void setCareplanid(long careplanid) {
		this.careplanid = careplanid;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public long getForeignid() {
		return foreignid;
	}
	public void setForeignid(long foreignid) {
		this.foreignid = foreignid;
	}
	public String getTesttype() {
		return testtype;
	}
	public void setTesttype(String testtype) {
		this.testtype = testtype;
	}
	public String getReporturl() {
		return reporturl;
	}
	public void setReporturl(String reporturl) {
		this.reporturl = reporturl;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * Declared after its own accessors, which is legal because field order does not affect method
	 * access.
	 */
	private String comment;
	public String getBillurl() {
		return billurl;
	}
	public void setBillurl(String billurl) {
		this.billurl = billurl;
	}
}
