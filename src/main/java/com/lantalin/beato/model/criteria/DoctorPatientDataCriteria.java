/*
 * Carries the inputs for a comparison over one user's data: an integer period, a comparison
 * direction, an integer threshold and a reading type string, all set through plain accessors with
 * no checks.
 */
package com.lantalin.beato.model.criteria;

public class DoctorPatientDataCriteria {
	/**
	 * Only two directions exist, so an equality comparison cannot be expressed with this type.
	 */
	public enum ComparisonType {
		LESSTHAN, GREATERTHAN
	}

	private int dataPeriod;
	/**
	 * Stays null until set, while the int and long fields default to 0.
	 */
	private ComparisonType comparisonOperator;
	private int compareValue;
	private long userid;
	public int getDataPeriod() {
		return dataPeriod;
	}
	public void setDataPeriod(int dataPeriod) {
		this.dataPeriod = dataPeriod;
	}
	public ComparisonType getComparisonOperator() {
		return comparisonOperator;
	}
	public void setComparisonOperator(ComparisonType comparisonOperator) {
		this.comparisonOperator = comparisonOperator;
	}
	public int getCompareValue() {
		return compareValue;
	}
	public void setCompareValue(int compareValue) {
		this.compareValue = compareValue;
	}
	public long getUserid() {
		return userid;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	
	private String readingType;

	public String getReadingType() {
		return readingType;
	}
	public void setReadingType(String readingType) {
		this.readingType = readingType;
	}
	
	
	
}
