/*
 * Pairs a Long weight value with its text description.
 */
package com.lantalin.beato.model

data class Weight(
    val weight: Long,
    val description: String
)
