/*
 * Wraps an optional message and an optional StripsData payload, both defaulting to null.
 */
package com.lantalin.beato.model

data class StripsJourneyModel(
    val message: String? = null,
    val data: StripsData? = null
)
