/*
 * Holds a title and a list of FilterElement entries as a data class compared by value.
 */
package com.lantalin.beato.model

data class DiabetesFriendlyRecipes (
	val title : String,
	val list : List<FilterElement>
)
