/*
 * A titled section of TaskListContent rows, which TaskList holds under reading_data.
 */
package com.lantalin.beato.model

data class TaskListReading(
    val title: String,
    val data: List<TaskListContent>
)
