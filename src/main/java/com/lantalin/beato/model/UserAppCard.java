package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An insight card of the home data. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAppCard {
}
