/*
 * Pairs a message string with a Table payload; both fields are read-only.
 */
package com.lantalin.beato.model

data class LeaderUserModel(
    val message: String,
    val data: Table
)
