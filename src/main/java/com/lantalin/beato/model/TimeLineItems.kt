/*
 * Describes one timeline entry: time, icon and id are required, while every other field, including
 * the nested items list, may be null.
 */
package com.lantalin.beato.model

data class TimeLineItems(
    val time:String ,
    val title:String?,
    val value:Long?,
    val unit:String?,
    val notes:String?,
    val notes_title:String?,
    val notes_id:Long?,
    val type:String?,
    val items: List<ReadingsTimeLineItem>?,
    val icon:String,
    val id:Int,
    val apptime:Long?
)
