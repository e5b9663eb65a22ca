/*
 * Shows an agent's available times as single-select cells, each displaying an entry's date text,
 * highlighted when its isSelected flag is true. A tap clears every flag and sets the tapped one.
 * It then asks CareProgramPhase2Activity for slots, passing the model's date, the tapped entry's
 * text and the id, and finally rebinds all cells.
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
import com.lantalin.beato.model.AgentAvailModel
import com.lantalin.beato.model.StringIsSelected
import com.lantalin.beato.ui.CareProgramPhase2Activity

class CareAgentAdapter(
    val context: Context,
    val times: List<StringIsSelected>,
    val data: AgentAvailModel,
    val id: Long
) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellReminderDaysBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return times.size
    }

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

            binding.tvDay.text = times[pos].date

            // A null isSelected is styled as unselected; the backgrounds and text colors match the
            // reminder-day cells.
            if(times[pos].isSelected==true){
                binding.clCard.background=selected
                binding.tvDay.setTextColor(Color.parseColor("#ffffff"))
            }
            else{
                binding.clCard.background=unselected
                binding.tvDay.setTextColor(Color.parseColor("#7e7e7e"))
            }


            binding.clCard.setOnClickListener {
                // Clearing every flag first leaves exactly one entry selected after any tap.
                // Tapping the entry that is already selected keeps it selected and still requests
                // its slots again.
                for(i in times) i.isSelected=false
                times[pos].isSelected=true
                (context as CareProgramPhase2Activity).getSlotFromAdapter(
                    data.data.date,
                    times[pos].date,
                    id
                )



                // Rebinding everything redraws both the old and the new highlight and re-creates
                // each listener with its current pos.
                notifyDataSetChanged()

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
