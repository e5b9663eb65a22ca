/*
 * Immutable value pairing a label text with product and category ids, an activity name and a URL.
 */
package com.lantalin.beato.model

data class CtaDetails(val cta_text:String,val productid:Long,val categoryid:Long, val activityName: String, val url:String)
