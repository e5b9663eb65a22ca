/*
 * Stores ids, an activation code, three Date timestamps and two message strings through plain
 * getters and setters. Unlike most classes here, it does not implement BeatoModel, and no method
 * checks or links its values.
 */
package com.lantalin.beato.model;

import java.util.Date;

public class GlucoUsage {
	private long id;
	private long userorderid;
	private String activation_code;
	private long userid_ordered;
	private long userid_activated;
	/**
	 * Date fields keep the caller's own object and the getters return that same object. Mutating a
	 * Date after setting or getting it therefore changes this instance.
	 */
	private Date ordered;
	private Date activated;
	private Date last_used;
	private String message;
	
	
	
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	
	
	public long getUserorderid() {
		return userorderid;
	}
	public void setUserorderid(long userorderid) {
		this.userorderid = userorderid;
	}
	public String getActivation_code() {
		return activation_code;
	}
	public void setActivation_code(String activation_code) {
		this.activation_code = activation_code;
	}
	public long getUserid_ordered() {
		return userid_ordered;
	}
	public void setUserid_ordered(long userid_ordered) {
		this.userid_ordered = userid_ordered;
	}
	public long getUserid_activated() {
		return userid_activated;
	}
	public void setUserid_activated(long userid_activated) {
		this.userid_activated = userid_activated;
	}
	public Date getOrdered() {
		return ordered;
	}
	public void setOrdered(Date ordered) {
		this.ordered = ordered;
	}
	public Date getActivated() {
		return activated;
	}
	public void setActivated(Date activated) {
		this.activated = activated;
	}
	public Date getLast_used() {
		return last_used;
	}
	public void setLast_used(Date last_used) {
		this.last_used = last_used;
	}
	
	public String getMessagehindi() {
		return messagehindi;
	}
	public void setMessagehindi(String messagehindi) {
		this.messagehindi = messagehindi;
	}
	/**
	 * Declared after its accessors, which Java allows anywhere in a class body. The accessors
	 * above work the same.
	 */
	private String messagehindi;
	

}
