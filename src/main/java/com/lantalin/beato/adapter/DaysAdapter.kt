/*
 * Shows a row of day cells, backed by DaysModel objects, that can each be toggled on or off. The
 * days list belongs to the caller and is changed in place. A tap flips isSelected, hands the whole
 * list to the listener captured at construction, then redraws every cell. A cell's look depends
 * only on its model's isSelected flag, using two drawables and two text colours.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellReminderDaysBinding
import com.lantalin.beato.ui.SettingMedicineReminderActivity

import java.util.ArrayList

class DaysAdapter(
    val context: Context,
    val days: ArrayList<SettingMedicineReminderActivity.DaysModel>,
    listener: DaysListener
) : BaseAdapter() {
    var listener: DaysListener
    /**
     * Captured once in init from the constructor argument, so reassigning the public listener
     * later does not change which listener taps notify.
     */
    private val onDaySetListener: DaysListener

    private val selected: Drawable?
    private val unselected: Drawable?
    val typefaceBold: Typeface?

    init {
        this.listener = listener
        this.onDaySetListener = this.listener
        this.selected = ContextCompat.getDrawable(context, R.drawable.rect_blue)
        this.unselected =
            ContextCompat.getDrawable(context, R.drawable.rect_border_grey_small)
        // Resources.getFont exists only from API 26, so older devices load the same font through
        // ResourcesCompat.
        this.typefaceBold = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.resources.getFont(R.font.pn_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.pn_bold)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellReminderDaysBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Shadows the bind parameter; the click listener below closes over this value.
            val position = holder.bindingAdapterPosition
            val binding =
                holder.binding as CellReminderDaysBinding
            binding.tvDay.setText(days[position].dayTitle)
            if (days[position].isSelected) {
                binding.clCard.background = selected
                binding.tvDay.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.clCard.background = unselected
                binding.tvDay.setTextColor(Color.parseColor("#7e7e7e"))
            }
            binding.clCard.setOnClickListener(View.OnClickListener {
                try {
                    // The flag is flipped before the listener runs, so onDaySet receives the list
                    // already in its new state; notifyDataSetChanged then rebinds all cells so
                    // their colours match.
                    days[position].isSelected = !days[position].isSelected
                    onDaySetListener.onDaySet(days)
                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
