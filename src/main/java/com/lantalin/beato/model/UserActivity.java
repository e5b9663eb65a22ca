/*
 * Extends UserDataEntry with a sport type plus minutes and calories, which are ints that default
 * to 0 and are not range-checked. Unknown JSON properties are ignored on read.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserActivity extends UserDataEntry{

	private String sportstype;
	private int 
	mins, calories;
	
	
	public String getSportstype() {
		return sportstype;
	}
	public void setSportstype(String sportstype) {
		this.sportstype = sportstype;
	}
	public int getMins() {
		return mins;
	}
	public void setMins(int mins) {
		this.mins = mins;
	}
	public int getCalories() {
		return calories;
	}
	public void setCalories(int calories) {
		this.calories = calories;
	}
	
}
