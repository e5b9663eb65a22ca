package com.lantalin.beato.model.criteria;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A retinopathy search criteria body of the older REST API. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetinoCriteria {
}
