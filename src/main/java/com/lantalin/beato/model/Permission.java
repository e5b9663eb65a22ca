/*
 * Names one permission; the name is set only by the constructor, since no setter exists.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission implements BeatoModel {
	private String name;

	public Permission(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
