/*
 * Adds a routine status string, calorie and step counts, and a device string to whatever
 * UserDataEntry carries. It binds from JSON by accessor name and skips unknown keys.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRoutineStatus extends UserDataEntry {

	private String routinestatus;
	/**
	 * Both counts are int, so missing JSON keys leave 0, and no negative or upper-limit check is
	 * made.
	 */
	private int routinecalories;
	private int steps;
	private String device;
	
	
	public String getRoutinestatus() {
		return routinestatus;
	}
	public void setRoutinestatus(String routinestatus) {
		this.routinestatus = routinestatus;
	}
	public int getRoutinecalories() {
		return routinecalories;
	}
	public void setRoutinecalories(int routinecalories) {
		this.routinecalories = routinecalories;
	}
	public int getSteps() {
		return steps;
	}
	public void setSteps(int steps) {
		this.steps = steps;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	
	
}
