/*
 * Lifestyle card data: flags, title, call-to-action; timer and footer default to null.
 */
package com.lantalin.beato.model

data class LifeStyle(
    val first_time: Boolean,
    val is_eligible: Boolean,
    val title: String,
    val timer: Long? = null,
    val cta_text: String,
    val cta_url: String,
    val footer: LifeStyleFooter? = null
)
