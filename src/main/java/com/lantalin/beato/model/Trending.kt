/*
 * Holds a list of TrendingCard items under a title and a description, and id is 0L unless one is
 * passed.
 */
package com.lantalin.beato.model

data class Trending(
    val title: String,
    val id: Long = 0L,
    val description: String,
    val content: List<TrendingCard>
)
