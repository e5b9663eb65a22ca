/*
 * Immutable value grouping an image URL, label text, colors held as strings, a target activity,
 * controller and URL, and an enabled flag.
 */
package com.lantalin.beato.model

data class Cta(val img_url:String,val text:String, val textcolor:String,val strokecolor:String, val activityName: String, val controller:String, val url:String, val enable:Boolean)
