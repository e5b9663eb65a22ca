/*
 * Holds the care team section: heading, description and CareteamDatum entries.
 */
package com.lantalin.beato.model

data class Careteam(
    val title: String,
    val description: String,
    val data: List<CareteamDatum>
)
