/*
 * Reply carrying a message, a test id, two transaction ids (txnid and pgtxnid) and a redirect URL,
 * each a plain field with get and set; unknown JSON keys are ignored on read.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseTest implements BeatoModel {
	private String message;
	/**
	 * testid is a long that reads as 0 when never set, while the string fields read as null.
	 */
	private long testid;
	private String txnid;
	private String pgtxnid;
	private String redirectUrl;
	
	public String getPgtxnid() {
		return pgtxnid;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public String getTxnid() {
		return txnid;
	}

	public void setTxnid(final String txnid) {
		this.txnid = txnid;
	}

	public long getTestid() {
		return testid;
	}

	public void setTestid(final long testid) {
		this.testid = testid;
	}

	public void setPgtxnid(final String pgtxnid) {
		this.pgtxnid = pgtxnid;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	
}
