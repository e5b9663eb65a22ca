/*
 * Holds a recipe's title, its description and a list of RecipeCard entries as its content.
 */
package com.lantalin.beato.model

data class Recipe(
    val title: String,
    val description: String,
    val content: List<RecipeCard>
)
