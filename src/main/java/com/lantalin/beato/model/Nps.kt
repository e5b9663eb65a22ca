package com.lantalin.beato.model

/**
 * Immutable record of text fields, the Long refferalAbove, and an ArrayList of Rating.
 */
data class Nps(
        val refferalText: String,
        val referTitle: String,
        val refferalAbove: Long,
        val rateTitle: String,
        val ratings: ArrayList<Rating>
){

}
