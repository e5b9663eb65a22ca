package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The user's location (older REST API). No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLocation {
}
