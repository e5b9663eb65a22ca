package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Activity data sent to the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeuraDto {
}
