/*
 * Bundles the ecommerce, learning, score-range and stress-score sections into one
 * Java-serializable record.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Data(
    val ecommerce: Ecommerce,
    val knowMore: KnowMore,
    val learn: Learn,
    val scoreRange: List<ScoreRange>,
    val stressScore: StressScore
) : Serializable
