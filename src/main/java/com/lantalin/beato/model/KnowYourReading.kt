/*
 * Groups five immutable strings; data class equality compares every one of them, tag and action
 * included.
 */
package com.lantalin.beato.model

data class KnowYourReading(
    val title: String,
    val msg: String,
    val action: String,
    val tag: String,
    val text: String
)
