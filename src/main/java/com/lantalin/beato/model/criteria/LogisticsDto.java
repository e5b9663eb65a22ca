/*
 * Groups one logistics record's values as plain strings: two identifiers, several status fields, a
 * glucometer type, an educator's name, id and call status, a monitoring status and free-text
 * comments. Every field is a String with no parsing or checks, so any value a caller sets,
 * including null, is kept and returned unchanged.
 */
package com.lantalin.beato.model.criteria;

public class LogisticsDto {
	/**
	 * Both identifiers are strings here, so callers that need numeric ids must convert them.
	 */
	private String logisticsId;
	private String userId;
	/**
	 * The status fields accept any text; nothing restricts them to a fixed set of values.
	 */
	private String dietChartStatus;
	private String labTestStatus;
	private String glucoDeliveryStatus;
	private String glucometerType;
	private String glucoLinkStatus;
	
	/**
	 * The educator's name and id are stored separately and never checked against each other.
	 */
	private String educatorName;	
	private String educatorId;	
	private String educatorCallStatus;
	
	private String monitoringStatus;
	/**
	 * Free text, with no length limit imposed here.
	 */
	private String comments;
	
	public String getLogisticsId() {
		return logisticsId;
	}
	public void setLogisticsId(String logisticsId) {
		this.logisticsId = logisticsId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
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
		public String getEducatorId() {
		return educatorId;
	}
	public void setEducatorId(String educatorId) {
		this.educatorId = educatorId;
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
	
}
