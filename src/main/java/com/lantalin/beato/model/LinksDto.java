package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A blog or video link of the home data. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinksDto {
}
