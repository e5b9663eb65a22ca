/*
 * Immutable value grouping a task's title, description, footer and icon strings.
 */
package com.lantalin.beato.model

data class Tasks(val title:String ,val description:String, val footer:String, val icon:String)
