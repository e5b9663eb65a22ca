/*
 * Gson maps the JSON keys rewards and reading_data into a header and a list of reading groups.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class TaskList(
    @SerializedName("rewards")
    val rewards: TaskListHeader,
    @SerializedName("reading_data")
    val readingData: List<TaskListReading>
)
