/*
 * Carries a collection of shipment ids in a bean property named shipment_id, a name taken from the
 * underscore accessors.
 */
package com.lantalin.beato.model;

import java.util.Collection;

public class ShipRocketLabelDTO {
	
	private Collection<Long> shipment_id;

	public Collection<Long> getShipment_id() {
		return shipment_id;
	}

	public void setShipment_id(Collection<Long> shipment_id) {
		this.shipment_id = shipment_id;
	}

}
