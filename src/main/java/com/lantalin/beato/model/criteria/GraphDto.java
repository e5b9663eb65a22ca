/*
 * Holds one parameter with two Operator values, a float value and three integer fields, exposed
 * only through getters and setters with no validation or derived values.
 */
package com.lantalin.beato.model.criteria;

import com.lantalin.beato.model.Operator;
import com.lantalin.beato.model.UserParameter;

public class GraphDto {
	
	private UserParameter parameter;
	private Operator operator;
	/**
	 * A second Operator kept independently of operator; no setter ties the two together, so
	 * callers set both.
	 */
	private Operator oppoperator;
	/**
	 * Stored as a float, so whole and fractional values share this field.
	 */
	private float paramvalue;
	/**
	 * These three ints default to 0, so an unset field reads the same as a real zero.
	 */
	private int nodata;
	private int remaining;
	private int selected;
	
	public int getSelected() {
		return selected;
	}
	public void setSelected(int selected) {
		this.selected = selected;
	}
	public int getRemaining() {
		return remaining;
	}
	public void setRemaining(int remaining) {
		this.remaining = remaining;
	}
	public int getNodata() {
		return nodata;
	}
	public void setNodata(int nodata) {
		this.nodata = nodata;
	}
	public UserParameter getParameter() {
		return parameter;
	}
	public void setParameter(UserParameter parameter) {
		this.parameter = parameter;
	}
	public Operator getOperator() {
		return operator;
	}
	public void setOperator(Operator operator) {
		this.operator = operator;
	}
	public float getParamvalue() {
		return paramvalue;
	}
	public void setParamvalue(float paramvalue) {
		this.paramvalue = paramvalue;
	}
	public Operator getOppoperator() {
		return oppoperator;
	}
	public void setOppoperator(Operator oppoperator) {
		this.oppoperator = oppoperator;
	}
	
}
