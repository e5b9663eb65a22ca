/*
 * Immutable record of five strings, compared and copied field by field.
 */
package com.lantalin.beato.model

data class CareteamDatum(
    val name: String,
    val description: String,
    val experience: String,
    val redirectLink: String,
    val imageurl: String
)
