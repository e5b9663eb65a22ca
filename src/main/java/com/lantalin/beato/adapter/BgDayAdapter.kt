/*
 * Shows the titles of a list of days, one row each, with no selection or click handling.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lantalin.beato.databinding.ItemRemindMeOnBinding
import com.lantalin.beato.ui.SettingMedicineReminderActivity

class BgDayAdapter(val context: Context, val days: ArrayList<SettingMedicineReminderActivity.DaysModel>) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binder = ItemRemindMeOnBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // If the holder is no longer attached to this adapter, this is
            // RecyclerView.NO_POSITION (-1); the lookup below then throws and the catch leaves the
            // row's previous text.
            val pos = holder.bindingAdapterPosition
            val binder = holder.binding as ItemRemindMeOnBinding?
            binder!!.tvDay.text=days[pos].dayTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
