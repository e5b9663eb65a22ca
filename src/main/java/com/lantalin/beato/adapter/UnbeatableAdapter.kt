/*
 * Lists learning cards. Each card shows a title and a thumbnail and opens a video player when
 * tapped. addStoriesList replaces the whole list and redraws everything. A bind records a view
 * event only if the card's eventTracked flag is still false, then sets the flag. A click starts
 * VideoPlayerActivity with the card's title, ctaURL and index as extras.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLearnUnbeatableBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.UnbeatableCard
import com.lantalin.beato.ui.VideoPlayerActivity
import com.lantalin.beato.util.Utils

class UnbeatableAdapter(val context: Context, val clickid: String) :
    BaseAdapter() {

    /**
     * This is a separate list, so later changes to the caller's list object do not show up here.
     */
    private var stories: MutableList<UnbeatableCard> = mutableListOf()

    fun addStoriesList(tags: List<UnbeatableCard>) {
        stories.clear()
        stories.addAll(tags)
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(
            ItemLearnUnbeatableBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val i: Int = holder.bindingAdapterPosition
            val binding: ItemLearnUnbeatableBinding =
                holder.binding as ItemLearnUnbeatableBinding
            // This local shadows the stories field for the rest of the method.
            val stories: UnbeatableCard = stories[i]
            // The flag lives on the card object. The same cards are logged once, but cards passed
            // in again as new objects are logged again.
            if (!stories.eventTracked) {
                val viewEvent: WebEngage.unbeatables_learn_view =
                    WebEngage.unbeatables_learn_view(clickid, stories.title, stories.ctaURL, i)
                Utils.trackEventWebEngage(
                    viewEvent.eventName,
                    viewEvent.attributes
                )
                stories.eventTracked = true
            }
            binding.txtTitle.text = stories.title

            // Uses the placeholder until the thumbnail arrives, and caches both the original and
            // transformed images on disk.
            Glide.with(context).load(stories.thumbnailImageURL)
                .placeholder(R.drawable.ph_unbeatable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgDiabetes)
            binding.root.setOnClickListener {
                val intent =
                    Intent(context, VideoPlayerActivity::class.java).putExtra(
                        "title",
                        stories.title
                    ).putExtra("url", stories.ctaURL).putExtra("position", i)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = stories.size
}
