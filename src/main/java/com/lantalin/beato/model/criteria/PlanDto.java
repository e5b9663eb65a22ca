/*
 * Bundles a care id with a list of month strings and a list of product ids; both lists stay null
 * until set, and the setters keep the caller's list itself.
 */
package com.lantalin.beato.model.criteria;

import java.util.ArrayList;

public class PlanDto {
	private long careId;
	private ArrayList<String> months;
	private ArrayList<Long> productids;
	
	public ArrayList<Long> getProductids() {
		return productids;
	}
	public void setProductids(ArrayList<Long> productids) {
		this.productids = productids;
	}
	public ArrayList<String> getMonths() {
		return months;
	}
	public void setMonths(ArrayList<String> months) {
		this.months = months;
	}
	public long getCareId() {
		return careId;
	}
	public void setCareId(long careId) {
		this.careId = careId;
	}
}
