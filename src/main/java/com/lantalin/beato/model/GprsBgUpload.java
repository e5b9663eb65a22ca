/*
 * Carries del through gluId, with the same names and types as the second part of
 * GprsBgMonitorRequest, and skips unknown JSON keys under Jackson. It has no toString, so printing
 * one shows only the class name and hash code.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GprsBgUpload implements BeatoModel {

	private int del;
	private int elec;
	private int hwv;
	private int swv;
	private String did;
	private String temp;
	/**
	 * testTime is the only long field. When absent from the JSON, the int fields read 0 and the
	 * Strings read null.
	 */
	private long testTime;
	private String value;
	private String vol;
	private String gluId;

	public int getDel() {
		return del;
	}

	public void setDel(int del) {
		this.del = del;
	}

	public int getElec() {
		return elec;
	}

	public void setElec(int elec) {
		this.elec = elec;
	}

	public int getHwv() {
		return hwv;
	}

	public void setHwv(int hwv) {
		this.hwv = hwv;
	}

	public int getSwv() {
		return swv;
	}

	public void setSwv(int swv) {
		this.swv = swv;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public long getTestTime() {
		return testTime;
	}

	public void setTestTime(long testTime) {
		this.testTime = testTime;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getVol() {
		return vol;
	}

	public void setVol(String vol) {
		this.vol = vol;
	}

	public String getGluId() {
		return gluId;
	}

	public void setGluId(String gluId) {
		this.gluId = gluId;
	}

	

}
