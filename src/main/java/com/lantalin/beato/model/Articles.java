package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An article of the home and care data. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Articles {
}
