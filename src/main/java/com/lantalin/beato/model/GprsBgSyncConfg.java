/*
 * Carries aCode through alarms, with the same names and types as the first part of
 * GprsBgMonitorRequest. Unknown JSON keys are ignored when Jackson deserializes it.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GprsBgSyncConfg implements BeatoModel {

	private String aCode;
	private String imsi;
	private long time;
	private int unit;
	private int v;
	private int anc;
	private String state;
	/**
	 * Typed as GprsBgMonitorRequest.Alarm, so an array passes between the two classes without
	 * conversion. Passing it shares the array, so edits through either object show in both.
	 */
	private GprsBgMonitorRequest.Alarm[] alarms;

	public String getaCode() {
		return aCode;
	}

	public void setaCode(String aCode) {
		this.aCode = aCode;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getUnit() {
		return unit;
	}

	public void setUnit(int unit) {
		this.unit = unit;
	}

	public int getV() {
		return v;
	}

	public void setV(int v) {
		this.v = v;
	}

	public int getAnc() {
		return anc;
	}

	public void setAnc(int anc) {
		this.anc = anc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public GprsBgMonitorRequest.Alarm[] getAlarms() {
		return alarms;
	}

	public void setAlarms(GprsBgMonitorRequest.Alarm[] alarms) {
		this.alarms = alarms;
	}

}
