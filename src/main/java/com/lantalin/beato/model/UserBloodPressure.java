package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A blood pressure record of the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBloodPressure {
}
