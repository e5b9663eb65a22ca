/*
 * One task's title, description and image URL, plus its activityName, controller and eventname
 * strings.
 */
package com.lantalin.beato.model

data class Task(
    val title: String,
    val description: String,
    val imageUrl: String,
    val activityName: String,
    val controller: String,
    val eventname: String
)
