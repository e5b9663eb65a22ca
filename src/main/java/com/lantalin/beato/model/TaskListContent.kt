/*
 * One task row read by Gson, which maps the JSON keys task_id, isseleted and redirect to taskID,
 * isSelected and redirect; icon keeps its own name.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class TaskListContent(
    @SerializedName("task_id")
    val taskID: Long,
    @SerializedName("title")
    val title: String,
    val icon: String,
    @SerializedName("isseleted")
    val isSelected: Boolean,
    @SerializedName("redirect")
    val redirect: TaskRedirect
)
