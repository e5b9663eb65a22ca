/*
 * Wraps a collection of OrderDataModel rows in a public field, Sheet1, which is also exposed by a
 * getter but has no setter.
 */
package com.lantalin.beato.model;

import com.lantalin.beato.OrderDataModel;

import java.util.Collection;

public class OrdersDataModel {

	public Collection<OrderDataModel> Sheet1;

	public Collection<OrderDataModel> getSheet1() {
		return Sheet1;
	}
}
