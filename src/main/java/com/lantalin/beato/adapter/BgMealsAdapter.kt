/*
 * Shows meal options as list rows, one per MealsModel entry, each with that entry's drawable and
 * mealType label; the list is only read here, never modified.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantalin.beato.databinding.ItemMealtypeBinding
import com.lantalin.beato.ui.SetBGReminderActivity

class BgMealsAdapter (val context: Context, val meals: ArrayList<SetBGReminderActivity.MealsModel>) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemMealtypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return meals.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as ItemMealtypeBinding
            // The holder's current adapter position is used rather than the position argument; any
            // failure while binding, such as a failed resource lookup, is caught and printed, so
            // the row is left unbound instead of crashing the list.
            val pos = holder.bindingAdapterPosition

            binding.ivMeal.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    meals[pos].mealDrawable
                )
            )
            binding.tvMeal.text=meals[pos].mealType


        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
