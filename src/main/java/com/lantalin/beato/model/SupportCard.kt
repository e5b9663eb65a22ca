/*
 * Support contact content; every field defaults to null and may be absent.
 */
package com.lantalin.beato.model

data class SupportCard(
    val header: String? = null,
    val description: String? = null,
    val call_us_text: String? = null,
    val call_us_number: Long? = null,
    val chat_with_us_text: String? = null,
    val chat_with_us_link: String? = null
)
