/*
 * Adapter that shows each MedicineList entry as an ItemCareMedi row with its name, uptake time and
 * dose. Tapping a row's notification icon opens NewMedReminderActivity, passing that medicine's
 * name.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemCareMediBinding
import com.lantalin.beato.model.MedicineList
import com.lantalin.beato.ui.NewMedReminderActivity

class YourMedicineAdapter(val context: Context, val list: List<MedicineList>) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemCareMediBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {

            // The position comes from the holder when the row is bound, and the click listener
            // below captures this same value.
            val pos = holder.bindingAdapterPosition
            val itemBinding = holder.binding as ItemCareMediBinding
            itemBinding.tvMedName.text = list[pos].name
            // A separator is appended after the uptake text so that it reads next to the dose
            // text.
            itemBinding.tvMealTime.text = list[pos].medicine_uptake + "  |  "
            itemBinding.tvMedDose.text = list[pos].medicine_pattern
            itemBinding.ivNoti.setOnClickListener {

                var intent = Intent(context,NewMedReminderActivity::class.java)
                // The reminder screen receives the medicine name under the key "medName".
                intent.putExtra("medName",list[pos].name)
                context.startActivity(intent)


            }
        }catch (e :Exception){
            // Any failure while binding is only printed, such as a failed cast or an index outside
            // the list, so the row can be left partly filled.
            e.printStackTrace()
        }
    }
}
