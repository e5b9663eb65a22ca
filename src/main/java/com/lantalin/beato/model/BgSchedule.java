package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A blood test schedule entry of the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BgSchedule {
}
