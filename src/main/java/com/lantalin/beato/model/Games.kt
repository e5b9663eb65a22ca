/*
 * Describes one game entry: display texts, a link, target names and a Long time, with all twelve
 * properties required and non-null.
 */
package com.lantalin.beato.model

data class Games(
    val title: String,
    val description: String,
    val bg: String,
    val icon: String,
    val btnText: String,
    val time: Long,
    val timer_text: String,
    val url: String,
    val activityName: String,
    val controller: String,
    val eventName: String,
    val tag:String,
)
