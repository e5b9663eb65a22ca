/*
 * Pairs a tip header with its description text, with no logic of its own.
 */
package com.lantalin.beato.model

data class ContentTips (
    val header: String,
    val description: String
)
