/*
 * Wraps a single Param under the property name params.
 */
package com.lantalin.beato.model;

public class ChannelRequest {

	private Param params;

	public Param getParams() {
		return params;
	}

	public void setParams(Param params) {
		this.params = params;
	}

}
