/*
 * Carries two long ids, a list of product ids, a further long id and two strings, all through
 * plain accessors. The longs default to 0 when unset, and the list stays null until a setter
 * stores the caller's own list.
 */
package com.lantalin.beato.model.criteria;

import java.util.ArrayList;

public class RosterDto {

	private long rosterdetailid;
	private long usertestid;
	private ArrayList<Long> productids;

	public ArrayList<Long> getProductids() {
		return productids;
	}
	public void setProductids(ArrayList<Long> productids) {
		this.productids = productids;
	}
	public long getRosterdetailid() {
		return rosterdetailid;
	}
	public void setRosterdetailid(long rosterdetailid) {
		this.rosterdetailid = rosterdetailid;
	}
	public long getUsertestid() {
		return usertestid;
	}
	public void setUsertestid(long usertestid) {
		this.usertestid = usertestid;
	}
	private long sid;
	
	private String cccity;
	/**
	 * Kept as a String, so no date format is parsed or enforced here.
	 */
	private String ccdate;

		
	public long getSid() {
		return sid;
	}
	public void setSid(long sid) {
		this.sid = sid;
	}
	public String getCccity() {
		return cccity;
	}
	public void setCccity(String cccity) {
		this.cccity = cccity;
	}
	public String getCcdate() {
		return ccdate;
	}
	public void setCcdate(String ccdate) {
		this.ccdate = ccdate;
	}
}
