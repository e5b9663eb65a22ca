/*
 * Immutable pair of Int bounds, min and max; data class equality compares both values.
 */
package com.lantalin.beato.model

data class PostMealValue(
	 val min: Int,  val max: Int
)
