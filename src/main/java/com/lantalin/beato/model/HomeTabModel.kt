/*
 * Wraps a message string together with a list of HomeTab entries.
 */
package com.lantalin.beato.model

data class HomeTabModel(
    val message: String,
    val data: List<HomeTab>
)
