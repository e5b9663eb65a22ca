/*
 * Shows the reading times as radio-style rows. Each bound row takes its bold font and selected
 * background from its model's isSelected flag. A tap logs an analytics event for the tapped time.
 * If that row was not already selected, the tap selects it, clears the flag on every other entry
 * and rebinds the whole list.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellBgreadingtimeBinding
import com.lantalin.beato.model.ReadingTimeModel
import com.lantalin.beato.util.AppConstants

class ReadingTimeAdapter(val context: Context, val meals: ArrayList<ReadingTimeModel>) : BaseAdapter() {
    private val selected = ContextCompat.getDrawable(context, R.drawable.radio_meal_selected)
    private val unselected = ContextCompat.getDrawable(context, R.drawable.radio_meal_normal)
    /**
     * On Android O and later the font comes from Resources.getFont, which exists from that API
     * level. Below it, ResourcesCompat loads the same font.
     */
    private val typefaceBold: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(R.font.pn_bold) else ResourcesCompat.getFont(context, R.font.pn_bold)
    private val typefaceReg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(R.font.pn_reg) else ResourcesCompat.getFont(context, R.font.pn_reg)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellBgreadingtimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try{
        // pos is captured when the row is bound, and the click listener below uses this value
        // rather than a fresh lookup.
        val pos = holder.bindingAdapterPosition
        val binding =
            holder.binding as CellBgreadingtimeBinding

            binding.tvMeal.text = meals.get(pos).readingTime

            if (meals.get(pos).isSelected) {
                binding.clRadio.background = selected
                binding.tvMeal.typeface = typefaceBold
            } else {
                binding.clRadio.background = unselected
                binding.tvMeal.typeface = typefaceReg
            }


            binding.clRadio.setOnClickListener(View.OnClickListener {

                try {
                    logToFirebase(meals.get(pos).readingTime)

                    // Tapping the row that is already selected only logs the event and changes
                    // nothing.
                    if (!meals.get(pos).isSelected) {

                        meals.get(pos).isSelected = true
                        val size = meals.size
                        // With three entries and a tap on index 1, index 1 becomes true and
                        // indexes 0 and 2 become false. Exactly one entry is selected afterwards,
                        // even if several were selected before.
                        for (i in 0 until size) {
                            if (i != pos) {
                                meals.get(i).isSelected = false
                            }
                        }
                        // Every row is rebound because the previous selection may be on any other
                        // row.
                        notifyDataSetChanged()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Finds the event name by comparing the reading time with each BGReadingTime constant's name.
     * A time that matches none of them logs no event.
     */
    private fun logToFirebase(readingTime: String) {
        if (readingTime == AppConstants.BGReadingTime.FASTING.getName())
            App.logFireBaseEvent("Fasting_click")
        else if (readingTime == AppConstants.BGReadingTime.POST_BREAKFAST.getName())
            App.logFireBaseEvent("PostFasting_click")
        else if (readingTime == AppConstants.BGReadingTime.PRE_LUNCH.getName())
            App.logFireBaseEvent("Pre_lunch_click")
        else if (readingTime == AppConstants.BGReadingTime.POST_LUNCH.getName())
            App.logFireBaseEvent("Post_lunch_click")
        else if (readingTime == AppConstants.BGReadingTime.PRE_DINNER.getName())
            App.logFireBaseEvent("Pre_dinner_click")
        else if (readingTime == AppConstants.BGReadingTime.POST_DINNER.getName())
            App.logFireBaseEvent("Post_dinner_click")
        else if (readingTime == AppConstants.BGReadingTime.THREEAM.getName())
            App.logFireBaseEvent("three_am_click")
        else if (readingTime == AppConstants.BGReadingTime.RANDOM.getName())
            App.logFireBaseEvent("Random_click")
    }

    override fun getItemCount(): Int {
        return meals.size
    }
}
