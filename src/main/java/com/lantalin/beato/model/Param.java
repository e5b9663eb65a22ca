package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The parameters of a chat channel request. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Param {
}
