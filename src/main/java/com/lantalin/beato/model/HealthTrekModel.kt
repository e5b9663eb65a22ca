/*
 * Pairs a message with one non-null HealthTrekData payload.
 */
package com.lantalin.beato.model

data class HealthTrekModel(
    val message: String,
    val data: HealthTrekData
)
