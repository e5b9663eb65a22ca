/*
 * Holds a title with an ordered list of item strings, compared by value.
 */
package com.lantalin.beato.model

data class Section(
        val title: String,
        val items: List<String>
)
