/*
 * Describes a closing screen with a header, a description and three numbered cta slots, each slot
 * spread across its url, text, controller and activityName fields.
 */
package com.lantalin.beato.model

data class Finished(
    val header: String,
    val description: String,
    val cta_action_1_url: String,
    val cta_action_2_url: String,
    val cta_action_3_url: String,
    val cta_text_action_1: String,
    val cta_text_action_2: String,
    val cta_text_action_3: String,
    val cta_action_1_controller: String,
    val cta_action_2_controller: String,
    val cta_action_3_controller: String,
    val cta_action_1_activityName: String,
    val cta_action_2_activityName: String,
    val cta_action_3_activityName: String,
)
