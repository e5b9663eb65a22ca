/*
 * Holds a text string together with separate color and text_color strings, all non-null.
 */
package com.lantalin.beato.model

data class NavPills(
    val text: String,
    val color: String,
    val text_color: String
)
