/*
 * Every field is nullable and defaults to null, so a Tracking can be built with no arguments.
 */
package com.lantalin.beato.model

data class Tracking(
    val title: String?=null,
    val desc:String?=null,
    val is_selected:Boolean?=null
)
