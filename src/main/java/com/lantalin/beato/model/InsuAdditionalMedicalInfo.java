/*
 * Holds one row as plain properties: its id, a creation Date, two more long ids, a problem string,
 * and illness details. The detail fields match the columns of InsuAdditionalInfoHandler, so one
 * element from each of its arrays fits one instance.
 */
package com.lantalin.beato.model;

import java.util.Date;

public class InsuAdditionalMedicalInfo {

	private long id;
	/**
	 * created is a java.util.Date kept by reference. firstdate, dYear and dMonth are unparsed
	 * Strings, so only created compares as time without parsing.
	 */
	private Date created;
	/**
	 * insumedinfoid and insureddataid are primitive longs, so unset ids read as 0, not null.
	 */
	private long insumedinfoid;
	private long insureddataid;

	private String problem;
	private String dYear;
	private String dMonth;
	private String illnessname;

	private String firstdate;
	private String treatmentdetail;

	private String surgerydetail;

	/**
	 * A String rather than a boolean, so any text is accepted and an unset value reads as null.
	 */
	private String fullycured;

	public String getdYear() {
		return dYear;
	}

	public void setdYear(String dYear) {
		this.dYear = dYear;
	}

	public String getdMonth() {
		return dMonth;
	}

	public void setdMonth(String dMonth) {
		this.dMonth = dMonth;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public long getInsumedinfoid() {
		return insumedinfoid;
	}

	public void setInsumedinfoid(long insumedinfoid) {
		this.insumedinfoid = insumedinfoid;
	}

	public long getInsureddataid() {
		return insureddataid;
	}

	public void setInsureddataid(long insureddataid) {
		this.insureddataid = insureddataid;
	}

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getIllnessname() {
		return illnessname;
	}

	public void setIllnessname(String illnessname) {
		this.illnessname = illnessname;
	}

	public String getFirstdate() {
		return firstdate;
	}

	public void setFirstdate(String firstdate) {
		this.firstdate = firstdate;
	}

	public String getTreatmentdetail() {
		return treatmentdetail;
	}

	public void setTreatmentdetail(String treatmentdetail) {
		this.treatmentdetail = treatmentdetail;
	}

	public String getSurgerydetail() {
		return surgerydetail;
	}

	public void setSurgerydetail(String surgerydetail) {
		this.surgerydetail = surgerydetail;
	}

	public String getFullycured() {
		return fullycured;
	}

	public void setFullycured(String fullycured) {
		this.fullycured = fullycured;
	}

}
