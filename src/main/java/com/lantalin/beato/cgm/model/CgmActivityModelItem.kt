/*
 * Holds one logged activity entry, with every field defaulted, so an instance can be built with no
 * arguments.
 */
package com.lantalin.beato.cgm.model

import java.util.ArrayList

data class CgmActivityModelItem(
    var app_time: String = "", var app_time_ts: Long = 0L, var description: String = "", var duration: String = "", var id: String = "",
    var intake: String = "", var isAllDay: String = "", var mealType: String = "",
    var medicine: ArrayList<MedicineModel> = ArrayList(), var mood: String = "", var type: String = ""
)
