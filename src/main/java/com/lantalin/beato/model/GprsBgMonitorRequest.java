/*
 * Holds one JSON message whose fields are those of GprsBgSyncConfg (aCode through alarms) plus
 * those of GprsBgUpload (del through gluId), plus sportDate, endTime and steps. When Jackson 1.x
 * deserializes it, keys with no matching property are skipped because of ignoreUnknown. Absent
 * numeric fields stay 0, and absent strings and alarms stay null. Alarm entries use the static
 * nested Alarm type, which GprsBgSyncConfg reuses.
 */
package com.lantalin.beato.model;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GprsBgMonitorRequest implements BeatoModel {

	private String aCode;
	private String imsi;
	/**
	 * time, testTime, sportDate, endTime and steps are longs, so values past the int range are
	 * held whole.
	 */
	private long time;
	private int unit;
	private int v;
	private int anc;
	private String state;
	/**
	 * Stored and returned as the same array, so editing elements of getAlarms() edits this
	 * request's alarms. It is null until set.
	 */
	private Alarm[] alarms;
	private int del;
	private int elec;
	private int hwv;
	private int swv;
	private String did;
	private String temp;
	private long testTime;
	/**
	 * value, vol and temp are Strings, carried as received with no numeric parsing or range check.
	 */
	private String value;
	private String vol;
	private String gluId;
	private long sportDate;
	private long endTime;
	private long steps;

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

	public Alarm[] getAlarms() {
		return alarms;
	}

	public void setAlarms(Alarm[] alarms) {
		this.alarms = alarms;
	}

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

	/**
	 * Concatenates every field. A null String prints as "null", and Arrays.toString prints "null"
	 * for a null alarms array or calls Alarm.toString on each element. One default alarm gives
	 * "[Alarm [tr=0, dr=0, h=0, m=0, t=0, d=0]]".
	 */
	@Override
	public String toString() {
		return "GprsBgMonitorRequest [aCode=" + aCode + ", imsi=" + imsi
				+ ", time=" + time + ", unit=" + unit + ", v=" + v + ", anc="
				+ anc + ", state=" + state + ", alarms="
				+ Arrays.toString(alarms) + ", del=" + del + ", elec=" + elec
				+ ", hwv=" + hwv + ", swv=" + swv + ", did=" + did + ", temp="
				+ temp + ", testTime=" + testTime + ", value=" + value
				+ ", vol=" + vol + ", gluId=" + gluId + ", sportDate="
				+ sportDate + ", endTime=" + endTime + ", steps=" + steps + "]";
	}

	/**
	 * Static nested class: an Alarm needs no enclosing GprsBgMonitorRequest and is created
	 * with new Alarm().
	 */
	public static class Alarm {

		private int tr;
		private int dr;
		private int h;
		private int m;
		private int t;
		private int d;

		public int getTr() {
			return tr;
		}

		public void setTr(int tr) {
			this.tr = tr;
		}

		public int getDr() {
			return dr;
		}

		public void setDr(int dr) {
			this.dr = dr;
		}

		public int getH() {
			return h;
		}

		public void setH(int h) {
			this.h = h;
		}

		public int getM() {
			return m;
		}

		public void setM(int m) {
			this.m = m;
		}

		public int getT() {
			return t;
		}

		public void setT(int t) {
			this.t = t;
		}

		public int getD() {
			return d;
		}

		public void setD(int d) {
			this.d = d;
		}

		@Override
		public String toString() {
			return "Alarm [tr=" + tr + ", dr=" + dr + ", h=" + h + ", m=" + m
					+ ", t=" + t + ", d=" + d + "]";
		}

	}

	/**
	 * These three sit after Alarm in the source but are ordinary outer-class properties, printed
	 * last by toString.
	 */
	public long getSportDate() {
		return sportDate;
	}

	public void setSportDate(long sportDate) {
		this.sportDate = sportDate;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getSteps() {
		return steps;
	}

	public void setSteps(long steps) {
		this.steps = steps;
	}

}
