/*
 * Groups an event's title, description, image URL, body and footer.
 */
package com.lantalin.beato.model

data class Event(
    val body: Body,
    val description: String,
    val footer: FooterX,
    val image_url: String,
    val title: String
)
