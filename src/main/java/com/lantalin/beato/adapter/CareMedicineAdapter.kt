/*
 * Shows a list of CareMedicine entries as medicine cards in a recycler adapter. onCreateViewHolder
 * inflates a CareMedicineCardBinding and wraps it in a BaseViewHolder. onBindViewHolder fills in
 * the name, an HTML-rendered time and a Glide-loaded icon for the holder's current position. The
 * reminder button opens SettingMedicineReminderActivity with that medicine's name and id. Any
 * exception while binding is printed and swallowed, so the card can be left partly filled.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CareMedicineCardBinding
import com.lantalin.beato.model.CareMedicine
import com.lantalin.beato.ui.SettingMedicineReminderActivity

class CareMedicineAdapter(
    val context: Context?,
    private val care_medicine_list: List<CareMedicine>,
) : BaseAdapter() {
    /**
     * Set to the entry whose reminder button was last tapped.
     */
    private lateinit var careMedicine: CareMedicine
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CareMedicineCardBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding
            // Holders whose binding is some other type are left untouched.
            if (binding is CareMedicineCardBinding) {
                val adapterPosition = holder.bindingAdapterPosition
                binding.inMedicine.tvMedicineName.text = care_medicine_list[adapterPosition].name
                // The time string is parsed as HTML in legacy mode, so markup in it shows as
                // styled text rather than raw tags.
                binding.inMedicine.tvTime.text =
                    HtmlCompat.fromHtml(
                        care_medicine_list[adapterPosition].time,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                // A null context throws here; the catch swallows it, leaving the name and time set
                // but no icon and no reminder listener.
                Glide.with(context!!).load(care_medicine_list[adapterPosition].iconurl)
                    .into(binding.inMedicine.icIconUrl)
                binding.inMedicine.imgRemainder.setOnClickListener {
                    // Uses the position captured at bind time, so the click reflects the item the
                    // card was bound to at that moment.
                    careMedicine = care_medicine_list[position]
                    var intent = Intent(context, SettingMedicineReminderActivity::class.java)
                    intent.putExtra("CareMedicineRemainder", true)
                    intent.putExtra("medicine_data", care_medicine_list[position].name)
                    intent.putExtra("id", care_medicine_list[position].id)
                    context?.startActivity(intent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int = care_medicine_list.size
}
