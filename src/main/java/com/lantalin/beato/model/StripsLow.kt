/*
 * Groups strips-low and discount image, title and description strings with CTA, controller,
 * activity, URL and trigger-event strings plus a ShareReadings; with no defaults or nullability,
 * every value is required.
 */
package com.lantalin.beato.model

data class StripsLow(
    val stripsLowImage: String,
    val stripsLowTitle: String,
    val stripsLowDesc: String,
    val discountImage: String,
    val discountTitle: String,
    val discountDesc: String,
    val ctaText: String,
    val controller: String,
    val activityName: String,
    val url: String,
    val triggerEvent: String,
    val shareReadings: ShareReadings
)
