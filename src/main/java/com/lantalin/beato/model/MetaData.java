/*
 * Wraps one string under the key _max_discount and prints it in toString, e.g. MetaData
 * [_max_discount=10].
 */
package com.lantalin.beato.model;

public class MetaData {

	private String _max_discount;

	
	
	public String get_max_discount() {
		return _max_discount;
	}

	public String toString() {
		return "MetaData [_max_discount=" + _max_discount + "]";
	}

	public void set_max_discount(String _max_discount) {
		this._max_discount = _max_discount;
	}


	
	
	
}
