/*
 * Carries the reply to a care request: who the educator is, the ids linking it to an order, plan,
 * account and transaction, when it was created, and a status string with a message. Each accessor
 * only stores or returns its field, and unknown JSON keys are ignored on read.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseCare implements BeatoModel {
	private String educatorname;
	
	/**
	 * Some ids are strings (educatorid, careid, transactionId) and others are longs (userorderid,
	 * careplanid, careAccountId); the long ones read as 0 when absent and the string ones as null.
	 */
	private String educatorid;
	
	private String educatorphone;
	
	private String transactionId;
	
	private long userorderid;

	private String careid;
	
	private long careplanid;
	/**
	 * created is a java.util.Date, whose JSON form depends on the mapper's date settings.
	 */
	private Date created;
	
	private long careAccountId;
	
	/**
	 * status is free text; nothing checks its value here, so callers compare the strings
	 * themselves.
	 */
	private String status;
	
	private String message;
	
	
	
	public String getEducatorname() {
		return educatorname;
	}

	public void setEducatorname(String educatorname) {
		this.educatorname = educatorname;
	}

	public String getEducatorid() {
		return educatorid;
	}

	public void setEducatorid(String educatorid) {
		this.educatorid = educatorid;
	}

	public String getEducatorphone() {
		return educatorphone;
	}

	public void setEducatorphone(String educatorphone) {
		this.educatorphone = educatorphone;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getCareid() {
		return careid;
	}

	public void setCareid(String careid) {
		this.careid = careid;
	}

	public long getCareAccountId() {
		return careAccountId;
	}

	public void setCareAccountId(long careAccountId) {
		this.careAccountId = careAccountId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public long getCareplanid() {
		return careplanid;
	}

	public void setCareplanid(long careplanid) {
		this.careplanid = careplanid;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public long getUserorderid() {
		return userorderid;
	}

	public void setUserorderid(long userorderid) {
		this.userorderid = userorderid;
	}

	
	
	
}
