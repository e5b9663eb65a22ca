/*
 * Pairs a section title with its list of LearnSavedContent items.
 */
package com.lantalin.beato.model

data class Short (
    val title:String,
    val content: List<LearnSavedContent>
)
