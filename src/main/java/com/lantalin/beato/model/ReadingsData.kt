/*
 * Pairs routine data with a Bg value; unlike Readings, both fields are required and non-null.
 */
package com.lantalin.beato.model

data class ReadingsData(
        val routine: RoutineData,
        val bg: Bg
)
