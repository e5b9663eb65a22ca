/*
 * Immutable record of one routine entry's steps, calories, unit and timestamps.
 */
package com.lantalin.beato.model

data class RoutineData(val unit:String, val id:Long, val steps:Long, val calories:Long, val created:String, val apptime:String)
