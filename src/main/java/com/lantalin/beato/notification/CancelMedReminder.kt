/*
 * Cancels the scheduled notifications of the medicine at a given list position. It finds list
 * entries that share that medicine's id. For each day and time index, it rebuilds the integer
 * notification id and passes it to NotificationHelper.cancelNotification.
 */
package com.lantalin.beato.notification

import android.content.Context

import com.lantalin.beato.model.MedicineModel
import com.lantalin.beato.util.NotificationHelper

import java.util.ArrayList

class CancelMedReminder {

    companion object{

        /**
         * position must be a valid index, because this lookup sits outside the try block, so a bad
         * position throws to the caller.
         */
        fun cancelAll(context: Context, position: Int, medicineModelArrayList: ArrayList<MedicineModel>){

            val model = medicineModelArrayList[position]
            try {
                for (model1 in medicineModelArrayList) {
                    if (model.medtime.isNotEmpty()) {
                        for (timeIndex in 0..model.medtime.size) {
                            // Only entries with the selected id and a non-empty day list cancel
                            // anything, and duplicate entries with that id repeat the same
                            // cancels.
                            if (model1.id == model.id && model1.days.isNotEmpty()) {
                                // cancel ids combine medicine id, weekday number and time index
                                for (i in model1.days.indices) {
                                    // Day names match case-insensitively to the numbers 1 (sunday)
                                    // through 7 (saturday), and any other name cancels nothing.
                                    // For example, id 12, monday and time index 0 give 1220.
                                    if (model.days[i].equals("sunday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "1" + timeIndex).toInt())
                                    } else if (model.days[i].equals("monday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "2" + timeIndex).toInt())
                                    } else if (model.days[i].equals("tuesday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "3" + timeIndex).toInt())
                                    } else if (model.days[i].equals("wednesday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "4" + timeIndex).toInt())
                                    } else if (model.days[i].equals("thursday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "5" + timeIndex).toInt())
                                    } else if (model.days[i].equals("friday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "6" + timeIndex).toInt())
                                    } else if (model.days[i].equals("saturday", ignoreCase = true)) {
                                        NotificationHelper.cancelNotification(context, (model.id.toString() + "7" + timeIndex).toInt())
                                    }
                                }
                                continue
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // toInt throws NumberFormatException when the joined digits exceed Int range, and
                // that ends all further cancels.
                e.printStackTrace()
            }
        }

    }

}
