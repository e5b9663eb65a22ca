/*
 * Holds a list of path screens with controller, activity and event names and a pledge, all
 * required.
 */
package com.lantalin.beato.model

data class PathData(
    val screen: List<Paths>,
    val controller: String,
    val activityName: String,
    val eventname: String,
    val pledge: Pledge
)
