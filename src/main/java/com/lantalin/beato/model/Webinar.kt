/*
 * Groups a required title and description with a list of WebinarEvents.
 */
package com.lantalin.beato.model

data class Webinar(
	val title: String,
	val description: String,
	val content: List<WebinarEvents>
)
