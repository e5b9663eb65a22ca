/*
 * A plain data holder for the logistics of one user's glucose monitoring, implementing BeatoModel
 * and exposing each field through a getter and setter pair. Every status field is free text rather
 * than an enum, and no method computes, validates or links fields.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped on deserialization rather than raising an error, so extra keys in
 * a payload are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlucoLogistics implements BeatoModel {

	/**
	 * Primitive ids read 0 when unset.
	 */
	private long id;

	private long userId;

	private String userName;

	private String phone;

	/**
	 * The status values are plain strings, so any text is accepted and no set of allowed values is
	 * enforced.
	 */
	private String monitoringStatus;

	/**
	 * Kept as text, unlike createdDate below, which is a Date, so the collection date is never
	 * parsed here.
	 */
	private String collectionDate;

	private String dietChartStatus;

	private String educatorCallStatus;

	private String glucometerType;

	private String labTestStatus;

	private String glucoDeliveryStatus;

	private String glucoLinkStatus;

	private String educatorName;

	/**
	 * The educator id is a String while userId is a long, so the two ids are not interchangeable.
	 */
	private String educatorId;

	/**
	 * This is the only Date field here; it stays null until set.
	 */
	private Date createdDate;

	private String glucoWhereAbout;

	private String comments;

	public String getEducatorId() {
		return educatorId;
	}

	public void setEducatorId(String educatorId) {
		this.educatorId = educatorId;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCollectionDate() {
		return collectionDate;
	}

	public void setCollectionDate(String collectionDate) {
		this.collectionDate = collectionDate;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDietChartStatus() {
		return dietChartStatus;
	}

	public void setDietChartStatus(String dietChartStatus) {
		this.dietChartStatus = dietChartStatus;
	}

	public String getLabTestStatus() {
		return labTestStatus;
	}

	public void setLabTestStatus(String labTestStatus) {
		this.labTestStatus = labTestStatus;
	}

	public String getGlucoDeliveryStatus() {
		return glucoDeliveryStatus;
	}

	public void setGlucoDeliveryStatus(String glucoDeliveryStatus) {
		this.glucoDeliveryStatus = glucoDeliveryStatus;
	}

	public String getGlucometerType() {
		return glucometerType;
	}

	public void setGlucometerType(String glucometerType) {
		this.glucometerType = glucometerType;
	}

	public String getGlucoLinkStatus() {
		return glucoLinkStatus;
	}

	public void setGlucoLinkStatus(String glucoLinkStatus) {
		this.glucoLinkStatus = glucoLinkStatus;
	}

	public String getEducatorName() {
		return educatorName;
	}

	public void setEducatorName(String educatorName) {
		this.educatorName = educatorName;
	}

	public String getEducatorCallStatus() {
		return educatorCallStatus;
	}

	public void setEducatorCallStatus(String educatorCallStatus) {
		this.educatorCallStatus = educatorCallStatus;
	}

	public String getMonitoringStatus() {
		return monitoringStatus;
	}

	public void setMonitoringStatus(String monitoringStatus) {
		this.monitoringStatus = monitoringStatus;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * The property name glucoWhereAbout comes from the get/set names, so JSON must use that exact
	 * spelling.
	 */
	public String getGlucoWhereAbout() {
		return glucoWhereAbout;
	}

	public void setGlucoWhereAbout(String glucoWhereAbout) {
		this.glucoWhereAbout = glucoWhereAbout;
	}
}
