/*
 * Pairs a title with its ordered list of timeline items.
 */
package com.lantalin.beato.model

data class TimeLineData(val title:String ,val data:List<TimeLineItems>)
