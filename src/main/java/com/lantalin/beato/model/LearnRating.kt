/*
 * Pairs an image URL with a numeric id for one rating entry.
 */
package com.lantalin.beato.model

data class LearnRating(
    val imageurl: String,
    val id:Long
)
