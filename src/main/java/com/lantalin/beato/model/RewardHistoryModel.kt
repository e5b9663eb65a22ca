/*
 * Pairs a message string with a RewardHistory payload in an immutable data class.
 */
package com.lantalin.beato.model

data class RewardHistoryModel(
    val message: String,
    val data: RewardHistory
)
