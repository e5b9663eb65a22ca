package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A page of articles of the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleMaster {
}
