/*
 * Describes one entry with an image, text, a key and names; isSelected defaults to false and is
 * mutable.
 */
package com.lantalin.beato.model

/**
 * Because isSelected is a constructor property, changing it also changes equals and hashCode
 * results.
 */
data class Paths(
    val imageUrl: String,
    val title: String,
    val description: String,
    val key: Int,
    val activityName: String,
    val controller: String,
    val eventname: String,
    var isSelected: Boolean = false
)
