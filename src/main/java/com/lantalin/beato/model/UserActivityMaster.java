/*
 * Groups the UserActivity entries for one entry date with their totals, a routine status and an
 * activity level, as a Jackson 1 bean that ignores unknown JSON properties on read. totalCalories
 * and totalMins are plain fields set by callers; nothing here sums them from userActivities, so
 * they match only if the caller keeps them in step.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserActivityMaster{

	/**
	 * Each constant stores a display label that getName returns; for example, MODERATE gives
	 * "Moderate".
	 */
	public static enum ActivityStatus {
		SEDENTARY("Sedentary"),
		MODERATE ("Moderate"),
		ACTIVE   ("Active");

		ActivityStatus(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		private String name;

	};
	private Date entryDate;
	private int 
	totalCalories, totalMins;
	private Collection<UserActivity> userActivities;
	private UserRoutineStatus userRoutineStatus;
	/**
	 * userActivityStatus has no default, so it stays null until it is set.
	 */
	private ActivityStatus userActivityStatus;

	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public int getTotalCalories() {
		return totalCalories;
	}
	public void setTotalCalories(int totalCalories) {
		this.totalCalories = totalCalories;
	}
	public int getTotalMins() {
		return totalMins;
	}
	public void setTotalMins(int totalMins) {
		this.totalMins = totalMins;
	}
	public Collection<UserActivity> getUserActivities() {
		return userActivities;
	}
	public void setUserActivities(Collection<UserActivity> userActivities) {
		this.userActivities = userActivities;
	}
	public UserRoutineStatus getUserRoutineStatus() {
		return userRoutineStatus;
	}
	public void setUserRoutineStatus(UserRoutineStatus userRoutineStatus) {
		this.userRoutineStatus = userRoutineStatus;
	}
	public ActivityStatus getUserActivityStatus() {
		return userActivityStatus;
	}
	public void setUserActivityStatus(ActivityStatus userActivityStatus) {
		this.userActivityStatus = userActivityStatus;
	}

}
