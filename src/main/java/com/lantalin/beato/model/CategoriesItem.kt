/*
 * Only is_selected can change; changing it also changes equals and hashCode.
 */
package com.lantalin.beato.model

data class CategoriesItem(

	val id: Int,
	val name: String,
	val bg_color: String,
	val image_url: String,
	var is_selected: Boolean
)
