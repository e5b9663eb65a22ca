/*
 * Immutable notification record; only cta and starttime are nullable, and both default to null.
 */
package com.lantalin.beato.model

data class Notification(
 val title:String,
 val desc:String,
 val cta_name:String,
 val cta:String?=null,
 val cta_enable:Boolean,
 val controller:String,
 val activityName:String,
 val url:String,
 val event:String,
 val starttime: Long?=null)
