/*
 * Groups an ordered list of RewardContent items under a single title string.
 */
package com.lantalin.beato.model

data class RewardReading(
    val title: String,
    val data: List<RewardContent>
)
