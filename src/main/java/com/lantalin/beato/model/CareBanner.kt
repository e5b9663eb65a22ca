/*
 * Immutable holder for one banner card's image, header, title, description, call-to-action label
 * and links; the last two fields are optional and default to null.
 */
package com.lantalin.beato.model

data class CareBanner(
    val image: String,
    val card_header: String,
    val card_title: String,
    val card_desc: String,
    val cta_name: String,
    val url: String,
    val activityName: String,
    val controller: String,
    val assessment_url: String? = null,
    val is_custom: Boolean? = null


)
