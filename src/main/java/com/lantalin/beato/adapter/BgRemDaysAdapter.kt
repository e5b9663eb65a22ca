/*
 * Shows reminder days as tappable cells whose selection is held in each Day's isselected flag. A
 * tap flips that flag, passes the whole list to SetBGReminderActivity.changeDays when that
 * activity is the host, and rebinds every cell so the highlight matches the flags.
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
import com.lantalin.beato.model.Day
import com.lantalin.beato.ui.SetBGReminderActivity
import com.lantalin.beato.util.UtilsNew

class BgRemDaysAdapter(
    val context: Context,
    val days: ArrayList<Day>?
) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellReminderDaysBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return days!!.size
    }

    /**
     * Both backgrounds are loaded once, when the adapter is built, and reused on every bind;
     * context is a constructor property, so it is ready before these initializers run.
     */
    private val selected: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.rect_blue
    )
    private val unselected: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.rect_border_grey_small
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as CellReminderDaysBinding
            binding.tvDay.text = UtilsNew.getDayFromLong(days!![pos].day)

            // A null flag is styled as unselected, since only an explicit true picks the
            // highlighted background and text color.
            if(days[pos].isselected==true){
                binding.clCard.background=selected
                binding.tvDay.setTextColor(Color.parseColor("#ffffff"))
            }
            else{
                binding.clCard.background=unselected
                binding.tvDay.setTextColor(Color.parseColor("#7e7e7e"))
            }


            binding.clCard.setOnClickListener {
                try {
                    // A null flag makes the !! throw, and the catch below absorbs it, so the day
                    // keeps its state and changeDays is not called.
                    days[pos].isselected = !days[pos].isselected!!
                    (context as? SetBGReminderActivity)?.changeDays(days)
                    // Rebinding every cell redraws the styles and re-creates each listener with
                    // its current pos.
                    notifyDataSetChanged()

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
