/*
 * Pairs trend data with the minimum and maximum bounds of its range.
 */
package com.lantalin.beato.model

data class BgTrends(
    val minRange:Long,
    val maxRange:Long,
    val trends: Trends
)
