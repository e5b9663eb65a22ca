/*
 * Holds a date and a bloodGlucose value as Floats, both declared var so callers can reassign them
 * in place.
 */
package com.lantalin.beato.model

data class TrendChartModel(
    var date: Float,
    var bloodGlucose:Float
)
