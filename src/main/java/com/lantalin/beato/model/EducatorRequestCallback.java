package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A call-back request to an educator (older REST API). No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EducatorRequestCallback {
}
