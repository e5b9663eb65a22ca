/*
 * Top-level saved-content response whose status, message and data are all non-nullable.
 */
package com.lantalin.beato.model

data class LearnSavedModel(
    val is_success: Boolean,
    val message: String,
    val data: LearnSavedData
)
