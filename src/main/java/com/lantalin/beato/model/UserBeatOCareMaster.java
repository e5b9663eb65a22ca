/*
 * Groups the CareUser and CarePlan collections for one user id and entry date, as a Jackson 1 bean
 * that ignores unknown JSON properties on read. The collections are stored and returned by
 * reference, and userId reads as 0 when it was never set.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBeatOCareMaster implements BeatoModel{
       private long userId;
       private Date entryDate;
       private Collection<CareUser> careUsers;
       private Collection<CarePlan>  carePlans;
	public Collection<CareUser> getCareUsers() {
		return careUsers;
	}
	public void setCareUsers(Collection<CareUser> careUsers) {
		this.careUsers = careUsers;
	}
	public Collection<CarePlan> getCarePlans() {
		return carePlans;
	}
	public void setCarePlans(Collection<CarePlan> carePlans) {
		this.carePlans = carePlans;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
