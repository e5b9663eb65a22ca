/*
 * Describes a status entry: image resource, title, action colour and one flag.
 */
package com.lantalin.beato.model

data class StatusItem(val imageResId:Int, val title:String, val actionColor:Int, val b: Boolean)
