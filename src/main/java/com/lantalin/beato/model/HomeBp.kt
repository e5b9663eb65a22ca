/*
 * Immutable record of systolic and diastolic integer values, with a unit and a Boolean showbp
 * flag.
 */
package com.lantalin.beato.model

data class HomeBp(
    val id: Int,
    val systolic:Int,
    val diastolic: Int,
    val apptime: String,
    val unit:String,
    val showbp:Boolean)
