/*
 * Lists upcoming webinar cards as images only. addWebinarList replaces the whole list and redraws
 * it. Tapping a card's image records a registration click event tagged with clickid, then passes
 * that card to the OnWebinarAdapter callback, which decides what happens next. A failure while
 * binding is printed, and that row is left unbound.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemUpcomingWebinarBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.WebinarCard
import com.lantalin.beato.util.Utils

class UpcomingWebinarAdapter(
    val context: Context,
    val onWebinarAdapter: OnWebinarAdapter,
    val clickid: String
) : BaseAdapter() {

    /**
     * This is a separate list, so changes to the caller's list object after addWebinarList do not
     * show up here.
     */
    private var webinars: MutableList<WebinarCard> = mutableListOf()

    fun addWebinarList(tags: List<WebinarCard>) {
        webinars.clear()
        webinars.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(
            ItemUpcomingWebinarBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val i: Int = holder.bindingAdapterPosition
            val binding: ItemUpcomingWebinarBinding =
                holder.binding as ItemUpcomingWebinarBinding
            // This local shadows the webinars field, so the click listener captures this single
            // card.
            val webinars: WebinarCard = webinars[i]
            Glide.with(context).load(webinars.imageURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgWebinar)
            // Only the image reacts to taps; the rest of the row does not.
            binding.imgWebinar.setOnClickListener {
                val clickEvent: WebEngage.register_webinar_learn_click =
                    WebEngage.register_webinar_learn_click(
                        clickid
                    )
                // The event is recorded before the callback runs, so it is sent even if onSelect
                // throws.
                Utils.trackEventWebEngage(
                    clickEvent.eventName,
                    clickEvent.attributes
                )
                onWebinarAdapter.onSelect(webinars)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = webinars.size

    /**
     * Implemented by the host. The parameter is nullable, but this adapter always passes a
     * non-null card.
     */
    interface OnWebinarAdapter {
        fun onSelect(webinarCard: WebinarCard?)
    }
}
