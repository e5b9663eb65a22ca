/*
 * Immutable holder of popup content: image URLs, title texts, ctatext, url, controller and
 * activityName, all as Strings.
 */
package com.lantalin.beato.model

data class PaytmPopup(
	 val imageurl: String,  val title: String,
	 val subtitle: String,  val description: String,  val ctatext: String,
	 val url: String,  val footerimageurl: String,  val controller: String,  val activityName : String
)
