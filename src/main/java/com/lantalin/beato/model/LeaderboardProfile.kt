/*
 * Immutable record of one leaderboard entry; Gson fills profileImage from the JSON key
 * profile_image.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class LeaderboardProfile(
        val name: String,
        val description: String,
        val rank: Long,
        @SerializedName("profile_image")
        val profileImage: String
)
