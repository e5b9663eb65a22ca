/*
 * Every field is nullable and defaults to null, so any subset can be built or deserialized;
 * openStore stays null when absent rather than false.
 */
package com.lantalin.beato.model

data class Ratingpopup(
    val imageurl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val ctatext: String? = null,
    val activityName: String? = null,
    val controller: String? = null,
    val url: String? = null,
    val openStore: Boolean? = null
)
