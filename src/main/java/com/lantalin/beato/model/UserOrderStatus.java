/*
 * Lists the states a whole user order can take. When JSON is read, a status string must match one
 * of these constant names exactly. REACHED comes before ATTENTION here, ordinals 5 and 6, the
 * reverse of UserOrderDetails.UserOrderDetailStatus.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum UserOrderStatus implements BeatoModel {
    ORDERED, CANCELLED, CHANGED, ONHOLD,
    PROCESSING,REACHED, ATTENTION, PROCESSED, EXCEPTION, PARTIAL,
    SAMPLE_COLLECTED,SAMPLE_SUBMITTED,REPORT_GENERATED,ORDER_COMPLETED,ORDER_TRANSCRIBED,PAYMENT_INTIATED,
    MEDS_COLLECTED,MEDS_DELIVERED,CALLED,VISITED,ASSIGNED,REVIEW_OPEN,REVIEW_CLOSE,
    COMPLETED,COMPLEMENTARY, RETURNED,BADREQUEST,DELETED


}
