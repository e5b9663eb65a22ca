/*
 * Lists learning cards, each with a title and a Glide-loaded image, and sends view and click
 * events tagged with clickid, the card's position and its subtitle. addDiabetesList replaces the
 * whole content and redraws. A tap records the click event first and then passes the card to
 * OnDiabetesAdapter.onSelect.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemLearnDiabetesBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Diabetes
import com.lantalin.beato.util.Utils

class DiabetesAdapter(
    val context: Context,
    val onDiabetesAdapter: OnDiabetesAdapter,
    val clickid: String
) : BaseAdapter() {
    private val diabetes: MutableList<Diabetes> = ArrayList()

    /**
     * Clears before adding, so passing an empty list empties the view.
     */
    fun addDiabetesList(tags: List<Diabetes>) {
        diabetes.clear()
        diabetes.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemLearnDiabetesBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val position = holder.bindingAdapterPosition
            val binding = holder.binding as ItemLearnDiabetesBinding
            val diabet = diabetes[position]
            binding.txtTitle.text = diabet.title
            // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed image in
            // the disk cache.
            Glide.with(context)
                .load(diabet.imgURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgDiabetes)
            binding.cvDiabetes.setOnClickListener {
                val props = WebEngage.diabetes_collection_learn_click(
                    clickid,
                    position,
                    diabet.subtitle
                )
                Utils.trackEventWebEngage(props.eventName, props.attributes)
                onDiabetesAdapter.onSelect(diabet)
            }
            // This runs on every bind, so the view event is sent again each time a card is
            // rebound, for example after scrolling back into view.
            val viewEvent = WebEngage.diabetes_collection_learn_view(
                clickid,
                position,
                diabet.subtitle
            )
            Utils.trackEventWebEngage(viewEvent.eventName, viewEvent.attributes)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return diabetes.size
    }

    interface OnDiabetesAdapter {
        fun onSelect(diabetes: Diabetes?)
    }
}
