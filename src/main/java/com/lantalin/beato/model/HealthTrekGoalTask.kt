/*
 * A goal task where is_selected is nullable and defaults to false when omitted.
 */
package com.lantalin.beato.model

data class HealthTrekGoalTask(
    val title: String,
    val icon: String,
    val is_selected: Boolean? = false,
    val redirect: RedirectTask
)
