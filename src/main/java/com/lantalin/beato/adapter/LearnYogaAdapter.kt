/*
 * Shows YogaData thumbnails in item_upcoming_webinar rows and reports taps. Each tap logs a
 * WebEngage event tagged with clickid and then hands the tapped item to the OnYogaAdapter
 * callback. The list starts empty and is filled only through addWebinarList, which replaces
 * everything and redraws.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemUpcomingWebinarBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.YogaData
import com.lantalin.beato.util.Utils

class LearnYogaAdapter(val context: Context, val onYogaAdapter: OnYogaAdapter,
val clickid:String
): BaseAdapter() {
    /**
     * Callers' items are copied into this list, so later adds or removes on their own list don't
     * reach the adapter.
     */
    private var data: MutableList<YogaData> = ArrayList()

    interface OnYogaAdapter{
        fun onSelect(yogaData: YogaData)
    }

    fun addWebinarList(tags: List<YogaData>) {
        // Clearing first makes each call a full replacement rather than an append, and passing an
        // empty list empties the grid.
        data.clear()
        data.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUpcomingWebinarBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // If the holder is detached, bindingAdapterPosition is NO_POSITION (-1), so data[-1]
            // throws. The catch below then logs it and leaves the row unbound.
            val positionNew = holder.bindingAdapterPosition
            val binding = holder.binding as ItemUpcomingWebinarBinding
            val item = data[positionNew]
            Glide.with(context)
                .load(item.imageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgWebinar)
            // The listener captures the item bound at this time, so a tap reports that item to
            // both the event and onSelect.
            binding.imgWebinar.setOnClickListener {
                val clickEvent = WebEngage.playlist_you_will_like_learn_click(clickid)
                Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)

               onYogaAdapter.onSelect(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }





}
