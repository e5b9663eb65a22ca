package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The answer to a logged meter error (older REST API). No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlucoError {
}
