package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A delivery address of the older REST cart API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address {
}
