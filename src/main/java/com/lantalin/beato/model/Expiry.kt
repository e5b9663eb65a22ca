/*
 * Every field defaults to null, so an Expiry can be built empty or partially filled.
 */
package com.lantalin.beato.model

data class Expiry(val expiry_text: String? = null, val activityName: String? = null, val controller: String? = null, val url: String? = null)
