/*
 * Lists four comparison operators, each paired with its HTML entity for display, and maps each one
 * to its logical negation.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum Operator implements BeatoModel {
	GREATEREQUAL("&ge;"), GREATERTHAN("&gt;"), LESSEQUAL("&le;"), LESSTHAN(
			"&lt;");

	private String name;

	Operator(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Negation flips both direction and strictness: not (x >= 5) is x < 5, and not (x > 5) is x <=
	 * 5.
	 */
	public Operator getOpposite() {
		if (this == GREATEREQUAL) {
			return LESSTHAN;
		} else if (this == GREATERTHAN) {
			return LESSEQUAL;
		} else if (this == LESSEQUAL) {
			return GREATERTHAN;
		} else if (this == LESSTHAN) {
			return GREATEREQUAL;
		}
		return null;
	}

}
