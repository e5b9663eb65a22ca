/*
 * Immutable link entry: a title, target url and icon url.
 */
package com.lantalin.beato.model

data class QuickLinks(
    val title: String,
    val url: String,
    val iconurl: String
)
