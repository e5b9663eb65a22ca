/*
 * Marker interface that makes implementers Serializable and carries Jackson's setting to skip
 * unknown JSON properties.
 */
package com.lantalin.beato.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract interface BeatoModel extends Serializable {

}
