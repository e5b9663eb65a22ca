/*
 * Carries an event's title, description and image URL, the latter under a snake_case property
 * name.
 */
package com.lantalin.beato.model

data class UpcomingEvent(
    val description: String,
    val image_url: String,
    val title: String
)
