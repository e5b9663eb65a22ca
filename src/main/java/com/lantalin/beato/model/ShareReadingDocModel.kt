/*
 * Carries one integer reading together with its type, date and time as plain strings.
 */
package com.lantalin.beato.model

data class ShareReadingDocModel(
    val reading: Int,
    val readingType: String,
    val date: String,
    val time: String
)
