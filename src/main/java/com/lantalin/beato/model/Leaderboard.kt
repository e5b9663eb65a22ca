/*
 * Immutable entry holding display texts, a Long rank, and call-to-action icon, URL, controller and
 * activityName strings.
 */
package com.lantalin.beato.model

data class Leaderboard(
    val title : String,
    val text : String,
    val description : String,
    val rank : Long,
    val cta_icon : String,
    val cta_url : String,
    val controller : String,
    val activityName : String
)
