/*
 * Carries the title, description, image URL and call-to-action text and link for a single card.
 */
package com.lantalin.beato.model

data class DieChart (

	val cta_text : String,
	val cta_url : String,
	val description : String,
	val imageurl : String,
	val title : String
)
