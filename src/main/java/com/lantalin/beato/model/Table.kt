/*
 * Titled, tiered table whose rows are a list of Listing entries.
 */
package com.lantalin.beato.model

data class Table(
    val title: String,
    val tier: String,
    val listing: List<Listing>
)
