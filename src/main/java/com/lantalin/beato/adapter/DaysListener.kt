/*
 * Callback through which DaysAdapter reports the whole days list after a toggle.
 */
package com.lantalin.beato.adapter

import com.lantalin.beato.ui.SettingMedicineReminderActivity

import java.util.ArrayList

interface DaysListener {
    fun onDaySet(days: ArrayList<SettingMedicineReminderActivity.DaysModel>)
}
