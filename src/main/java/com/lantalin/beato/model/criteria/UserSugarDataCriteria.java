/*
 * Adds reading type and device type strings to the user data criteria and redeclares readingtime.
 */
package com.lantalin.beato.model.criteria;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSugarDataCriteria extends  UserDataCriteria{
	
	/**
	 * This field hides the parent's private one, and the overridden accessors use it, so the
	 * parent's copy stays null.
	 */
	private String readingtime;

	@Override

	public String getReadingtime() {
		return readingtime;
	}

	@Override
	public void setReadingtime(String readingtime) {
		this.readingtime = readingtime;
	}

	private String readingtype;

	public String getReadingtype() {
		return readingtype;
	}

	public void setReadingtype(String readingtype) {
		this.readingtype = readingtype;
	}

	
	
	
	private String deviceType;

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}


}
