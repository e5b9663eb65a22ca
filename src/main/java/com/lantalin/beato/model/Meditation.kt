/*
 * Holds a meditation's image, title and description strings alongside its list of Goal entries.
 */
package com.lantalin.beato.model

data class Meditation(
    val image: String,
    val title: String,
    val description: String,
    val goal: List<Goal>
)
