/*
 * Pairs a user id with a collection of UserShare entries; the collection is stored and returned as
 * the same reference and stays null until set.
 */
package com.lantalin.beato.model.criteria;

import com.lantalin.beato.model.UserShare;

import java.util.Collection;

public class UserShareDto{

	
	private long userId;
	private Collection<UserShare> userShareList;
	
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public Collection<UserShare> getUserShareList() {
		return userShareList;
	}
	public void setUserShareList(Collection<UserShare> userShareList) {
		this.userShareList = userShareList;
	}	
	
	
}
