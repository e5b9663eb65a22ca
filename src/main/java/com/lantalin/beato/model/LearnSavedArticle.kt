/*
 * Holds a saved article's title together with its list of content items.
 */
package com.lantalin.beato.model

data class LearnSavedArticle(
    val title: String,
    val content: List<Content2>
)
