/*
 * Combines a reward header with a list of readings that Gson fills from the JSON key reading_data.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class RewardHistory(
    val rewards: RewardHeader,
    @SerializedName("reading_data") val readingData: List<RewardReading>
)
