/*
 * Rewards header with a title, a rewards value held as a Long, and an icon string.
 */
package com.lantalin.beato.model

data class TaskListHeader(
    val title: String,
    val rewards: Long,
    val icon: String
)
