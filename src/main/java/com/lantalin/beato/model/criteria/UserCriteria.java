/*
 * Pairs a float bmi value with an operator string; the operator is free text, not an enum.
 */
package com.lantalin.beato.model.criteria;

public class UserCriteria {
	
	private float bmi;
	private String operator;

	public float getBmi() {
		return bmi;
	}

	public void setBmi(float bmi) {
		this.bmi = bmi;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
	
}
