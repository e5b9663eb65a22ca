/*
 * Holds one required badge string for each of five tabs.
 */
package com.lantalin.beato.model

data class TabBadge(
    val home: String,
    val shop: String,
    val monitor: String,
    val learn: String,
    val settings: String
)
