package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The value of a coupon code (older REST API). No caller reads its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponValue {
}
