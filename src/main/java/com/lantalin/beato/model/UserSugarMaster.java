/*
 * Bundles a collection of UserSugar readings with a guidance string, three whole-number averages
 * and an entry date. Every value is set from outside, and nothing here computes the averages from
 * the collection or keeps them in step with it.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSugarMaster implements BeatoModel {

	private Collection<UserSugar> userSugars;
	private String sugarGuidance;
	private int avgFasting;
	private int avgPremeal;
	private int avgPostmeal;
	private Date entryDate;
	
	public Date getEntryDate() {
		return entryDate;
	}
	/**
	 * Stores the Date reference as passed, without copying it, so later changes to that Date
	 * object show through getEntryDate.
	 */
	public void setEntryDate(Date entryDateDate) {
		this.entryDate = entryDateDate;
	}
	public int getAvgFasting() {
		return avgFasting;
	}
	public void setAvgFasting(int avgFasting) {
		this.avgFasting = avgFasting;
	}
	public int getAvgPremeal() {
		return avgPremeal;
	}
	public void setAvgPremeal(int avgPremeal) {
		this.avgPremeal = avgPremeal;
	}
	public int getAvgPostmeal() {
		return avgPostmeal;
	}
	public void setAvgPostmeal(int avgPostmeal) {
		this.avgPostmeal = avgPostmeal;
	}
	public Collection<UserSugar> getUserSugars() {
		return userSugars;
	}
	public void setUserSugars(Collection<UserSugar> userSugars) {
		this.userSugars = userSugars;
	}
	public String getSugarGuidance() {
		return sugarGuidance;
	}
	public void setSugarGuidance(String sugarGuidance) {
		this.sugarGuidance = sugarGuidance;
	}
	
	
	
}
