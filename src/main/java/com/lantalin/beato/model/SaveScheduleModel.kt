/*
 * Top-level result holding a success flag and the schedule data.
 */
package com.lantalin.beato.model

data class SaveScheduleModel(val is_success:Boolean,val data:SaveScheduleData)
