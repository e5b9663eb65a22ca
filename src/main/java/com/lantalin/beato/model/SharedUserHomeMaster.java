/*
 * Bundles data about one user into a single Jackson 1 bean, ignoring unknown JSON properties on
 * read. It pairs the User and current UserRoutineStatus with three TrendReportingDto series for
 * sugar, activity and routine. It also holds raw logs of routine status, activity and sugar
 * entries, a product, the latest tracker activity and sugar entry, and a last-sync value. Nothing
 * here derives one field from another, so keeping the trend series consistent with the logs is up
 * to the code that fills the bean.
 */
package com.lantalin.beato.model;

import com.lantalin.beato.model.reporting.TrendReportingDto;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SharedUserHomeMaster implements BeatoModel{
	
	private User 								 user;
	private UserRoutineStatus 					 routineStatus;
	/**
	 * The three trend collections hold reporting DTOs, while the log collections below hold raw
	 * entry models; each one is set on its own.
	 */
	private Collection<TrendReportingDto>        userSugars;
	private Collection<TrendReportingDto>        userActivity;
	private Collection<TrendReportingDto>        userRoutine;
	private Collection<UserRoutineStatus>       userRoutineLog;
	private Collection<UserActivity>             activityLog;
	private Collection<UserSugar>                sugarLog;
	private Products                             product;
	/**
	 * lastSync is a String, so its format is whatever the caller supplies.
	 */
	private String                               lastSync;
	/**
	 * trackerActivity and lastSugarEntry are single entries kept apart from activityLog and
	 * sugarLog; nothing checks that they also appear in those logs.
	 */
	private UserActivity                         trackerActivity;
	private UserSugar                            lastSugarEntry;
	
	public UserRoutineStatus getRoutineStatus() {
		return routineStatus;
	}
	public void setRoutineStatus(UserRoutineStatus routineStatus) {
		this.routineStatus = routineStatus;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public Products getProduct() {
		return product;
	}
	public void setProduct(Products product) {
		this.product = product;
	}
	public Collection<TrendReportingDto> getUserSugars() {
		return userSugars;
	}
	public void setUserSugars(Collection<TrendReportingDto> userSugars) {
		this.userSugars = userSugars;
	}
	public Collection<TrendReportingDto> getUserRoutine() {
		return userRoutine;
	}
	public void setUserRoutine(Collection<TrendReportingDto> userRoutine) {
		this.userRoutine = userRoutine;
	}
	public String getLastSync() {
		return lastSync;
	}
	public void setLastSync(String lastSync) {
		this.lastSync = lastSync;
	}
	public Collection<UserRoutineStatus> getUserRoutineLog() {
		return userRoutineLog;
	}
	public void setUserRoutineLog(Collection<UserRoutineStatus> userRoutineLog) {
		this.userRoutineLog = userRoutineLog;
	}
	public Collection<UserActivity> getActivityLog() {
		return activityLog;
	}
	public void setActivityLog(Collection<UserActivity> activityLog) {
		this.activityLog = activityLog;
	}
	public Collection<UserSugar> getSugarLog() {
		return sugarLog;
	}
	public void setSugarLog(Collection<UserSugar> sugarLog) {
		this.sugarLog = sugarLog;
	}
	public Collection<TrendReportingDto> getUserActivity() {
		return userActivity;
	}
	public void setUserActivity(Collection<TrendReportingDto> userActivity) {
		this.userActivity = userActivity;
	}
	public UserActivity getTrackerActivity() {
		return trackerActivity;
	}
	public void setTrackerActivity(UserActivity trackerActivity) {
		this.trackerActivity = trackerActivity;
	}
	public UserSugar getLastSugarEntry() {
		return lastSugarEntry;
	}
	public void setLastSugarEntry(UserSugar lastSugarEntry) {
		this.lastSugarEntry = lastSugarEntry;
	}
}
