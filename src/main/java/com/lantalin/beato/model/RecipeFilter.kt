/*
 * Pairs a numeric filter id with a string value.
 */
package com.lantalin.beato.model

data class RecipeFilter(
    val id: Long,
    val value: String
)
