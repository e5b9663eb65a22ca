/*
 * Holds eight parallel arrays: a long id array plus String arrays named like the single-valued
 * fields of InsuAdditionalMedicalInfo. Getters return the stored array and setters keep the
 * caller's array, without copying.
 */
package com.lantalin.beato.model;

public class InsuAdditionalInfoHandler {

	/**
	 * Nothing ties the arrays together, so any may be null or of a different length. Reading index
	 * i across them needs a length check each time: with three ids and two illness names, index 2
	 * has no name.
	 */
	private String[] dYear;

	private String[] dMonth;
	private long[] id;
	private String[] illnessname;

	private String[] firstdate;
	private String[] treatmentdetail;

	private String[] surgerydetail;

	private String[] fullycured;

	public String[] getdYear() {
		return dYear;
	}

	public void setdYear(String[] dYear) {
		this.dYear = dYear;
	}

	public String[] getdMonth() {
		return dMonth;
	}

	public void setdMonth(String[] dMonth) {
		this.dMonth = dMonth;
	}

	public long[] getId() {
		return id;
	}

	public void setId(long[] id) {
		this.id = id;
	}

	public String[] getIllnessname() {
		return illnessname;
	}

	public void setIllnessname(String[] illnessname) {
		this.illnessname = illnessname;
	}

	public String[] getFirstdate() {
		return firstdate;
	}

	public void setFirstdate(String[] firstdate) {
		this.firstdate = firstdate;
	}

	public String[] getTreatmentdetail() {
		return treatmentdetail;
	}

	public void setTreatmentdetail(String[] treatmentdetail) {
		this.treatmentdetail = treatmentdetail;
	}

	public String[] getSurgerydetail() {
		return surgerydetail;
	}

	public void setSurgerydetail(String[] surgerydetail) {
		this.surgerydetail = surgerydetail;
	}

	public String[] getFullycured() {
		return fullycured;
	}

	public void setFullycured(String[] fullycured) {
		this.fullycured = fullycured;
	}

}
