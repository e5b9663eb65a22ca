/*
 * Holds one roster entry as a Jackson 1 bean, ignoring unknown JSON properties on read. It links a
 * roster and a test order by id and records the test type, test time, sort order, creator,
 * comments, two money amounts and a RosterStatus. It can also carry a UserOrder together with a
 * collection of UserOrderDetails. Every accessor only gets or sets a single field.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RosterDetails implements BeatoModel{


	/**
	 * Twelve possible states for an entry. No order or allowed transition is enforced here, so
	 * setStatus accepts any value, or null.
	 */
	public enum RosterStatus {
		SCHEDULED, 
		CANCELLED,
		PARTIAL,
		COMPLETED,
		REACHED,
		EXCEPTION,
		ORDERED,
		ATTENTION,
		PROCESSED,
		COMPLEMENTARY,
		NOT_ANSWERING,
		CONFIRMED;
		
	};

	private long   id;
	private long   rosterid;
	private long   testorderid;
	private String testtype;
	private String comment;
	/**
	 * sortorder defaults to 0, and this class does not sort anything by it; ordering is left to
	 * whoever reads the entries.
	 */
	private int    sortorder;
	/**
	 * testtime is free text, so no time format is parsed or validated here.
	 */
	private String testtime;
	private Date   created;
	private String createdby;
	private long   createrid;
	private String internalmessage;
	/**
	 * incentive and amountColleceted are whole-number ints that default to 0 when unset.
	 */
	private int    incentive;
	private int    amountColleceted;
	private UserOrder userorder;
	/**
	 * orderdetails keeps the exact collection reference passed to setOrderdetails, so later edits
	 * to that collection show through getOrderdetails.
	 */
	private Collection<UserOrderDetails> orderdetails;
	private UserOrder orders;
	private RosterStatus status;

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getCreatedby() {
		return createdby;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}

	public long getCreaterid() {
		return createrid;
	}

	public void setCreaterid(long createrid) {
		this.createrid = createrid;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getRosterid() {
		return rosterid;
	}

	public void setRosterid(long rosterid) {
		this.rosterid = rosterid;
	}

	public long getTestorderid() {
		return testorderid;
	}

	public void setTestorderid(long testorderid) {
		this.testorderid = testorderid;
	}

	public String getTesttype() {
		return testtype;
	}

	public void setTesttype(String testtype) {
		this.testtype = testtype;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getSortorder() {
		return sortorder;
	}

	public void setSortorder(int sortorder) {
		this.sortorder = sortorder;
	}

	public String getTesttime() {
		return testtime;
	}

	public void setTesttime(String testtime) {
		this.testtime = testtime;
	}

	public Collection<UserOrderDetails> getOrderdetails() {
		return orderdetails;
	}

	public void setOrderdetails(Collection<UserOrderDetails> orderdetails) {
		this.orderdetails = orderdetails;
	}

	public UserOrder getUserorder() {
		return userorder;
	}

	public void setUserorder(UserOrder userorder) {
		this.userorder = userorder;
	}

	public RosterStatus getStatus() {
		return status;
	}

	public void setStatus(RosterStatus status) {
		this.status = status;
	}

	public String getInternalmessage() {
		return internalmessage;
	}

	public void setInternalmessage(String internalmessage) {
		this.internalmessage = internalmessage;
	}

	public int getIncentive() {
		return incentive;
	}

	public void setIncentive(int incentive) {
		this.incentive = incentive;
	}

	public int getAmountColleceted() {
		return amountColleceted;
	}

	public void setAmountColleceted(int amountColleceted) {
		this.amountColleceted = amountColleceted;
	}

}
