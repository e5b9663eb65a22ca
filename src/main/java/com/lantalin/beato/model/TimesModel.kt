/*
 * Pairs a status string with lists of time slots keyed by string.
 */
package com.lantalin.beato.model

data class TimesModel(val status:String ,val data:  Map<String, List<TimeSlots>>)
