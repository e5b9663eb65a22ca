/*
 * Draws a row of meal choices for SetBGReminderActivity, and after any tap exactly one meal is
 * selected. Binding paints each cell from its MealsModel: a blue background with white text and
 * icon when isSelected, or a grey border with grey text and icon otherwise. Tapping an unselected
 * cell flips the flags in the shared meals list, tells the activity through changeMeal and redraws
 * every cell. Tapping the already selected cell does nothing.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellReminderMealsBinding
import com.lantalin.beato.ui.SetBGReminderActivity

class MealsAdapter(val context: Context, val meals: ArrayList<SetBGReminderActivity.MealsModel>) :
    BaseAdapter() {

    /**
     * Both drawables are loaded once, and the same two instances are assigned to every cell.
     */
    private val selected = ContextCompat.getDrawable(context, R.drawable.rect_blue)
    private val unselected = ContextCompat.getDrawable(context, R.drawable.rect_border_grey_small)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellReminderMealsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as CellReminderMealsBinding

            // mealDrawable is a drawable resource id that is resolved on every bind.
            binding.ivMeal.setImageDrawable(ContextCompat.getDrawable(context, meals[pos].mealDrawable))
            binding.tvMeal.text = meals[pos].mealType


            if (meals[pos].isSelected) {
                binding.clCard.background = selected
                binding.tvMeal.setTextColor(Color.parseColor("#ffffff"))
                binding.ivMeal.setColorFilter(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.clCard.background = unselected
                binding.tvMeal.setTextColor(Color.parseColor("#7e7e7e"))
                binding.ivMeal.setColorFilter(ContextCompat.getColor(context, R.color.reminder_grey))
            }


            binding.clCard.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    try {

                        // This guard makes a repeat tap on the selected cell a no-op, skipping
                        // both the callback and the redraw.
                        if (!meals[pos].isSelected) {

                            meals[pos].isSelected = true
                            // Clears every other flag. For example, with three meals and index 0
                            // selected, tapping index 2 leaves only index 2 true.
                            var size = meals.size
                            var i = 0
                            while (i < size) {
                                if (i != pos) {
                                    meals[i].isSelected = false
                                }
                                i++
                            }

                            // The callback fires only when the adapter was built with that
                            // activity as its context. Otherwise only the list and the cells
                            // change.
                            if (context is SetBGReminderActivity) {
                                (context as SetBGReminderActivity).changeMeal(meals[pos].mealTypeValue)
                            }
                            // A full redraw is needed because the previously selected cell,
                            // wherever it sits, must lose its highlight. It also rebinds this
                            // listener with a fresh pos.
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return meals.size
    }

}
