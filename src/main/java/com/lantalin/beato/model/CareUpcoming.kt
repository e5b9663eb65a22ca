/*
 * Holds one upcoming care item: its key, display text and url.
 */
package com.lantalin.beato.model

data class CareUpcoming(
    val key: String,
    val title: String,
    val description: String,
    val url: String
)
