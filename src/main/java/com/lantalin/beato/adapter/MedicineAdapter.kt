/*
 * Lists medicine reminders, one row per MedicineModel, showing its name, abbreviated days and
 * times, with edit and delete buttons. Edit opens SettingMedicineReminderActivity with the model
 * as the "medicineModel" extra. Delete cancels the entry's notifications, removes it from the
 * shared list and redraws. It then calls OnNoReminders.noReminders if the list has become empty,
 * and finally passes the removed model to DeleteMedReminderApi.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.databinding.MedicineCellBinding
import com.lantalin.beato.model.MedicineModel
import com.lantalin.beato.notification.CancelMedReminder
import com.lantalin.beato.persistence.DeleteMedReminderApi
import com.lantalin.beato.ui.SettingMedicineReminderActivity

class MedicineAdapter(
    val context: Context,
    private val medicineModelArrayList: ArrayList<MedicineModel>,
    val callback: OnNoReminders
) : BaseAdapter() {

    /**
     * Holds the row most recently chosen for edit or delete, and it is read only inside those
     * click handlers.
     */
    private lateinit var medicineModel: MedicineModel
    var medReminderApiListener: DeleteMedReminderApi.DeleteMedReminderApiListener = object : DeleteMedReminderApi.DeleteMedReminderApiListener {
        override fun onSuccessful() {
        }

        override fun onLoadFail() {
        }
    }

    interface OnNoReminders {
        fun noReminders()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = MedicineCellBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val x = holder.bindingAdapterPosition
            val binding = holder.binding as MedicineCellBinding
            val daysOfWeek = medicineModelArrayList[x].days
            var allDays = ""
            // Each day adds its first three characters after three spaces, so ["Monday","Friday"]
            // gives "   Mon   Fri". A name shorter than three characters throws, and the outer
            // catch skips the rest of the row.
            for (i in daysOfWeek.indices) {
                val day = daysOfWeek[i]
                allDays = allDays + "   " + day.substring(0, 3)
            }

            val medTime = medicineModelArrayList[x].medtime
            var allTime = ""
            // Times are joined the same way, so ["08:00","20:00"] gives "   08:00   20:00".
            for (s in medTime) {
                allTime = "$allTime   $s"
            }

            binding.MCMedicineName.text = medicineModelArrayList[x].medname
            binding.MCMedicineDays.text = allDays
            binding.MCMedicineTimes.text = allTime
            binding.MCMedicineEdit.setOnClickListener {
                medicineModel = medicineModelArrayList[position]
                val intent = Intent(context, SettingMedicineReminderActivity::class.java)
                intent.putExtra("medicineModel", medicineModel)
                context.startActivity(intent)

            }


            binding.MCMedicineDelete.setOnClickListener {
                // The position is read again at tap time because earlier deletions shift indices
                // after this row was bound. NO_POSITION means the row is already gone.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                medicineModel = medicineModelArrayList[pos]

                // Deleting Medicine Reminder Notification
                try {
                    // Runs before removeAt, so cancelAll receives the list while it still holds
                    // the entry at pos. A failure here is logged and the deletion continues.
                    CancelMedReminder.cancelAll(context, pos, medicineModelArrayList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                medicineModelArrayList.removeAt(pos)
                notifyDataSetChanged()

                // Checked after the removal, so noReminders fires when the last reminder is
                // deleted.
                if (medicineModelArrayList.size == 0) {
                    callback.noReminders()
                }
                // medicineModel was captured before the removal, so the request still receives the
                // deleted entry.
                val api = DeleteMedReminderApi(medReminderApiListener)
                api.deleteMedReminder(context, medicineModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return medicineModelArrayList.size
    }


}
