/*
 * Holds a time label and numeric value with a mutable selection flag.
 */
package com.lantalin.beato.model

/**
 * isSelected is a constructor property, so changing it alters equals and hashCode.
 */
data class TimeSlots(val time:String ,val value:Long,  var isSelected : Boolean = false )
