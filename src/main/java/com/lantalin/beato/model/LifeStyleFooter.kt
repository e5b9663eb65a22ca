/*
 * Lifestyle footer holding the score both as display text and as a Double.
 */
package com.lantalin.beato.model

data class LifeStyleFooter(
    val score: String,
    val created: String,
    val score_value:Double
)
