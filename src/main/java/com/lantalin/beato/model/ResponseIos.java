/*
 * General reply holder with one string, one number and one boolean slot plus a transaction id; the
 * caller decides which slots a reply fills, and unset ones read as null, 0 or false.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ResponseIos implements BeatoModel {
	private String responseString;
	private long responseNumber;
	private boolean responseBoolean;
	
	private String transactionid;

	public String getResponseString() {
		return responseString;
	}
	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
	public long getResponseNumber() {
		return responseNumber;
	}
	public void setResponseNumber(long responseNumber) {
		this.responseNumber = responseNumber;
	}
	/**
	 * This getter uses the get prefix for a boolean, which Jackson still reads as the property
	 * responseBoolean.
	 */
	public boolean getResponseBoolean() {
		return responseBoolean;
	}
	public void setResponseBoolean(boolean responseBoolean) {
		this.responseBoolean = responseBoolean;
	}
	public String getTransactionid() {
		return transactionid;
	}
	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}
	
	
}
