/*
 * Row of id, name, reward count, icon and image; @SerializedName tells Gson which snake_case JSON
 * key fills each camelCase property.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Listing(
    val id: Long,
    val name: String,
    val rewards: Long,
    @SerializedName("reward_icon")
    val rewardIcon: String,
    @SerializedName("profile_image")
    val profileImage: String,
    @SerializedName("current_user")
    val currentUser: Boolean
)
