/*
 * Wraps one RewardPopup together with a message string, all as read-only vals.
 */
package com.lantalin.beato.model

data class RewardPopupModel(
    val message: String,
    val data: RewardPopup
)
