/*
 * Holds a popup's title, description, Long rank and call-to-action icon, URL, controller and
 * activity name strings.
 */
package com.lantalin.beato.model

data class RewardPopup(
    val title: String,
    val description: String,
    val rank: Long,
    val ctaIcon: String,
    val ctaURL: String,
    val controller: String,
    val activityName: String,


)
