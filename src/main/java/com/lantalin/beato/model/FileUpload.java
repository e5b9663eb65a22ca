package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A profile image upload of the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileUpload {
}
