/*
 * Reward entry read by Gson, where each SerializedName annotation maps a snake_case JSON key such
 * as reward_id or image_url onto a camelCase Kotlin property.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class RewardContent(
    @SerializedName("reward_id")     val rewardID:    String,
    @SerializedName("reward_type")   val rewardType:  String,
    @SerializedName("description")   val description: String,
    @SerializedName("image_url")     val imageURL:    String,
    @SerializedName("reward_url")    val rewardURL:   String,
    @SerializedName("rewards")       val rewards:     Long
)
