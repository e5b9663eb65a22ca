/*
 * Extends the user data criteria with a single food type string, null until set.
 */
package com.lantalin.beato.model.criteria;

public class UserFoodDataCriteria  extends UserDataCriteria {
	
	private String foodtype;

	public String getFoodtype() {
		return foodtype;
	}

	public void setFoodtype(String foodtype) {
		this.foodtype = foodtype;
	}
	
}
