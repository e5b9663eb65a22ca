/*
 * Immutable value holder that groups a list of Diabetes entries under a title and a description.
 */
package com.lantalin.beato.model

data class TopSection(
    val title: String,
    val description: String,
    val content: List<Diabetes>
)
