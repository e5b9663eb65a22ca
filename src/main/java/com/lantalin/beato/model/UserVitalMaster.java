/*
 * Groups one set of vitals: a UserLipid, a UserBloodPressure, a UserSugar, a whole-number weight,
 * a float hba1c and an entry date, each a plain property with no checks. Unlike UserRecall and
 * UserSugarMaster, it does not implement BeatoModel.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserVitalMaster {

	private UserLipid userLipid;
	private UserBloodPressure userBloodPressure;
	/**
	 * Weight is an int, so a fractional weight cannot be held; hba1c is a float and keeps
	 * fractions.
	 */
	private int weight;
	private Date entryDate;
	private float hba1c;
	private UserSugar userSugar;

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public UserLipid getUserLipid() {
		return userLipid;
	}

	public void setUserLipid(UserLipid userLipid) {
		this.userLipid = userLipid;
	}

	public UserBloodPressure getUserBloodPressure() {
		return userBloodPressure;
	}

	public void setUserBloodPressure(UserBloodPressure userBloodPressure) {
		this.userBloodPressure = userBloodPressure;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public float getHba1c() {
		return hba1c;
	}

	public void setHba1c(float hba1c) {
		this.hba1c = hba1c;
	}

	public UserSugar getUserSugar() {
		return userSugar;
	}

	public void setUserSugar(UserSugar userSugar) {
		this.userSugar = userSugar;
	}
	
	
	
}
