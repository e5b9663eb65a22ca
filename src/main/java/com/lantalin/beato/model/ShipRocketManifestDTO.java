/*
 * Carries a collection of order ids in a bean property named order_ids, a name taken from the
 * underscore accessors.
 */
package com.lantalin.beato.model;

import java.util.Collection;

public class ShipRocketManifestDTO {
	
	private Collection<Long> order_ids;

	public Collection<Long> getOrder_ids() {
		return order_ids;
	}

	public void setOrder_ids(Collection<Long> order_ids) {
		this.order_ids = order_ids;
	}

}
