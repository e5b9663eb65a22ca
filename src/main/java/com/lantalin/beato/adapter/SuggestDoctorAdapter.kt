/*
 * Shows suggestions as product rows, each with a name, list price, offered price, discount and an
 * image loaded with Glide. Tapping a row opens NewProductDetailActivity with that suggestion's
 * productid under "productId". Both getItemCount and onBindViewHolder read the suggestions list,
 * so a caller that replaces the list must notify the adapter.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.ItemSuggestDoctorBinding
import com.lantalin.beato.model.Suggestion
import com.lantalin.beato.ui.NewProductDetailActivity

class SuggestDoctorAdapter(
    val context: Context, var suggestions: List<Suggestion>
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemSuggestDoctorBinding = ItemSuggestDoctorBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // This reads the holder's current adapter position rather than the position argument,
            // and the click listener below keeps the value from this bind.
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as ItemSuggestDoctorBinding

            binding.tvMedName.text = suggestions[pos].title
            binding.tvMrp.text = "₹" + suggestions[pos].original_prize
            binding.tvDp.text = "₹ " + suggestions[pos].offered_prize
            // For example, an offer of 15 is shown as "15% off".
            binding.tvDiscount.text = suggestions[pos].offer.toString() + "% off"
            Glide.with(context).load(suggestions[pos].image)
                .into(binding.ivProduct)

            binding.clMain.setOnClickListener {

                val intent = Intent(context, NewProductDetailActivity::class.java)
                intent.putExtra("productId", suggestions[pos].productid)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Errors during binding are printed and swallowed, so a bad entry does not crash the
            // list.
            e.printStackTrace()
        }
    }
}
