/*
 * Immutable plan description with a CTA text and URL; price is a plain Int with no unit attached.
 */
package com.lantalin.beato.model

data class Plan(
    val title :  String, val description : String, val price : Int,
    val cta_text : String, val cta_url : String
)
