/*
 * Holds an icon as an Int, with a title and a description, for one sensor list entry.
 */
package com.lantalin.beato.model

data class LiberSensorList(
    val icon: Int,
    val title: String,
    val description: String
)
