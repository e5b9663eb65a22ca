/*
 * Describes one timeline entry by its title, unit label and icon string.
 */
package com.lantalin.beato.model

data class ReadingsTimeLineItem(
    val title: String,
    val unit: String,
    val icon: String
)
