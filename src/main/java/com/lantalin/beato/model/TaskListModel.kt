/*
 * Response wrapper pairing a message string with the TaskList payload under data.
 */
package com.lantalin.beato.model

data class TaskListModel(
    val message: String,
    val data: TaskList
)
