package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The user's food habits in the care data. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodHabit {
}
