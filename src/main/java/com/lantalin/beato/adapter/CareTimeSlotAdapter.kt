/*
 * Shows a list of selectable time slots, each backed by a StringIsSelected entry, with selected
 * slots drawn on the blue background with white text. Tapping a slot asks the hosting
 * CareProgramPhase2Activity for agent availability on that slot's date, passing the adapter's id,
 * then moves the selection flag to that slot and redraws every row.
 */
package com.lantalin.beato.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellReminderDaysBinding
import com.lantalin.beato.model.StringIsSelected
import com.lantalin.beato.ui.CareProgramPhase2Activity

class CareTimeSlotAdapter(
    val context: Context,
    val times: List<StringIsSelected>,
    val id: Long
) : BaseAdapter() {
    /**
     * Both drawables are loaded once per adapter and reused as the background of every row.
     */
    private val selected = ContextCompat.getDrawable(context, R.drawable.rect_blue)
    private val unselected = ContextCompat.getDrawable(context, R.drawable.rect_border_grey_small)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellReminderDaysBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "Recycle")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val currentPosition = holder.bindingAdapterPosition
            val binding = holder.binding as CellReminderDaysBinding

            // A row shows only the slot's date string, and the styling below depends only on its
            // isSelected flag.
            binding.tvDay.text = times[currentPosition].date

            if(times[currentPosition].isSelected) {
                binding.clCard.background = selected
                binding.tvDay.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.clCard.background = unselected
                binding.tvDay.setTextColor(Color.parseColor("#7e7e7e"))
            }

            // While the first slot is the selected one, the first row asks for availability of its date. The
            // context must be a CareProgramPhase2Activity, or the cast throws and the catch below
            // swallows it.
            if(currentPosition == 0 && times[0].isSelected && times[0].date.isNotEmpty()) {
                (context as CareProgramPhase2Activity).callAgentAvailApi(times[0].date, id)
            }

            // Clearing every flag before setting the tapped one leaves at most one slot selected,
            // and notifyDataSetChanged rebinds all rows so the old highlight is removed.
            binding.clCard.setOnClickListener {
                (context as CareProgramPhase2Activity).callAgentAvailApi(times[currentPosition].date, id)
                for(time in times) {
                    time.isSelected = false
                }

                times[currentPosition].isSelected = true
                notifyDataSetChanged()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int = times.size
}
