/*
 * Response wrapper pairing a message string with a list of Task entries.
 */
package com.lantalin.beato.model

data class TaskModel(
    val message: String,
    val data: List<Task>
)
