/*
 * Pairs a numeric key with call-to-action text read from the JSON field cta_text.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Goal(val key:Long,@SerializedName("cta_text") val ctaText: String)
