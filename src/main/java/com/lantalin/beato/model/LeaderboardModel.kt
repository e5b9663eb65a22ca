/*
 * Wraps a message string and a LeaderboardProfile payload as read-only fields.
 */
package com.lantalin.beato.model

data class LeaderboardModel(
    val message: String,
    val data: LeaderboardProfile
)
