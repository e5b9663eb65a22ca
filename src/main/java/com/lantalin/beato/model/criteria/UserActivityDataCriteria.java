/*
 * Extends the user data criteria with one sports type string, null until set.
 */
package com.lantalin.beato.model.criteria;

public class UserActivityDataCriteria  extends UserDataCriteria  {
	
	private String sportstype;

	public String getSportstype() {
		return sportstype;
	}

	public void setSportstype(String sportstype) {
		this.sportstype = sportstype;
	}

	

}
