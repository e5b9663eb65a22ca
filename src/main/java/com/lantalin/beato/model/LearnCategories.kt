/*
 * Holds a category picker's title, subtitle, button text, visibility flag, minimum choice count
 * and items.
 */
package com.lantalin.beato.model

data class LearnCategories(
    val show_categories: Boolean,
    val title: String,
    val sub_title: String,
    val min_choices: Int,
    val cta_text: String,
    val categories: List<CategoriesItem>
)
