/*
 * Holds an integer id and a string amount and code, with no accessors declared.
 */
package com.lantalin.beato.model;

public class WCCoupon {

	private int id;
	
	private String amount;
	
	private String code;
}
