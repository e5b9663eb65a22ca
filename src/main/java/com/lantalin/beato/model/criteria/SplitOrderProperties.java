/*
 * Holds two arrays of product ids, one for available and one for unavailable products, plus a
 * creation date. The getters return the stored arrays and Date themselves, so changes a caller
 * makes to them show up in this object.
 */
package com.lantalin.beato.model.criteria;

import com.lantalin.beato.model.BeatoModel;

import java.util.Date;

public class SplitOrderProperties implements BeatoModel {
	

	private Long availableproductid[];
	/**
	 * Fixed identifier, also exposed through a static getter.
	 */
	private static final long serialVersionUID = -1688186218680502031L;
	
	public Long[] getAvailableproductid() {
		return availableproductid;
	}
	public void setAvailableproductid(Long[] availableproductid) {
		this.availableproductid = availableproductid;
	}
	public Long[] getUnavailableproductid() {
		return unavailableproductid;
	}
	public void setUnavailableproductid(Long[] unavailableproductid) {
		this.unavailableproductid = unavailableproductid;
	}
	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private Long unavailableproductid[];
	private Date created; 

}
