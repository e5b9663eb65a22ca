package com.lantalin.beato.util.ratingbar

/** Row labels of a RatingReviews chart, top row first. */
enum class BarLabels(val labels: Array<String>) {
    STYPE1(arrayOf("5 ★", "4 ★", "3 ★", "2 ★", "1 ★"))
}
