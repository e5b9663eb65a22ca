/*
 * Describes an existing health-track entry. Its counts are strings, and tasks defaults to null
 * rather than an empty list when omitted.
 */
package com.lantalin.beato.model

data class HealthTrackExsiting(
    val task_completed_count: String,
    val activityName: String,
    val controller: String,
    val cta_text: String,
    val icon: String,
    val url: String,
    val tasks: List<HealthTrekGoalTask>? = null,
    val task_done: String,
    val title: String,
    val total_task_count: String,
    val task_count: String,
    val badges: PreviewBadgeModel
)
