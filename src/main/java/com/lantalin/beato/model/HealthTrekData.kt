/*
 * Groups the selected goal with its tasks, activity list, leaderboard and badges.
 */
package com.lantalin.beato.model

data class HealthTrekData(
    val selectedgoal: String,
    val tasks: Tasks,
    val activity: List<Activity>,
    val leaderboard: Leaderboard,
    val badges: Badges
)
