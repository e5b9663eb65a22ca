/*
 * Pairs a tab's tag with its badge text, and both are required strings.
 */
package com.lantalin.beato.model

data class HomeTab(
    val tag: String,
    val badge: String
)
