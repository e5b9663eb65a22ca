/*
 * Shows time slots as a single-choice row of cards and moves the selection to whichever unselected
 * card is tapped. Each bind paints a card blue with white text when its slot's isSelected flag is
 * set, and grey-bordered with grey text otherwise. The selection lives in the caller's TimeSlots
 * objects, which this adapter writes to. A tap also reports the chosen slot's value to
 * SetBGReminderActivity when that activity is the context.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellReminderDaysBinding
import com.lantalin.beato.model.TimeSlots
import com.lantalin.beato.ui.SetBGReminderActivity

class TimeAdapter(val context: Context, val times: List<TimeSlots>) : BaseAdapter() {

    /**
     * Both backgrounds are loaded once, and the same instances are set on every card.
     */
    private val selected: Drawable? = ContextCompat.getDrawable(context, R.drawable.rect_blue)
    private val unselected: Drawable? = ContextCompat.getDrawable(context, R.drawable.rect_border_grey_small)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: CellReminderDaysBinding =
            CellReminderDaysBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val currentPosition = holder.bindingAdapterPosition
            val binding: CellReminderDaysBinding = holder.binding as CellReminderDaysBinding

            binding.tvDay.text = times[currentPosition].time

            if (times[currentPosition].isSelected) {
                binding.clCard.background = selected
                binding.tvDay.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.clCard.background = unselected
                binding.tvDay.setTextColor(Color.parseColor("#7e7e7e"))
            }

            // The listener keeps the position captured at bind time; notifyDataSetChanged below
            // rebinds all rows, so every card gets a fresh listener after each selection change.
            binding.clCard.setOnClickListener {
                try {
                    // Tapping a card that is already selected does nothing, so changeTime runs
                    // only on a real change. Example: with three slots and index 0 selected,
                    // tapping index 1 sets slot 1 true and slots 0 and 2 false.
                    if (!times[currentPosition].isSelected) {
                        times[currentPosition].isSelected = true

                        for (i in times.indices) {
                            if (i != currentPosition) {
                                times[i].isSelected = false
                            }
                        }


                        if (context is SetBGReminderActivity) {
                            context.changeTime(times[currentPosition].value)
                        }

                        notifyDataSetChanged()
                    }


                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return times.size
    }
}
