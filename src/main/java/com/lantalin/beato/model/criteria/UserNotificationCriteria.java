/*
 * Subclasses the pagination criteria without adding any fields or methods.
 */
package com.lantalin.beato.model.criteria;

public class UserNotificationCriteria extends UserPaginationDataCriteria {
	
}
