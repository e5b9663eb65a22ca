/*
 * Callback carrying one day's selection state together with the full list of reminder days.
 */
package com.lantalin.beato.adapter

import com.lantalin.beato.ui.SettingMedicineReminderActivity

import java.util.ArrayList

interface OnDaySetListener {
    fun onDaySet(isSelected: Boolean, day: String,pdays : ArrayList<SettingMedicineReminderActivity.DaysModel>)
}
