package com.lantalin.beato;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One row of an orders sheet. No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDataModel {
}
