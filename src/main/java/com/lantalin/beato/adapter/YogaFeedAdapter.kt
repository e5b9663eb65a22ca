/*
 * Binds yoga feed cards showing video and viewer counts, a title, a description, call-to-action
 * text, the first tag and a bookmark icon over a thumbnail. Glide loads the thumbnail into a
 * custom target that sets it as the background of the card layout. The bookmark overlay icon is
 * picked from the item's bookmarked flag. Binding reads the list given to the constructor at the
 * holder's adapter position.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellYogaFeedBinding
import com.lantalin.beato.model.Yoga

class YogaFeedAdapter(var context: Context, var data: List<Yoga>) : BaseAdapter() {

    /**
     * Asks the RecyclerView to rebind every visible row from the data list.
     */
    fun addYogaList(tags: List<Yoga>) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            CellYogaFeedBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            var binding = holder.binding as CellYogaFeedBinding
            val position = holder.bindingAdapterPosition

            binding.tvVideos.text = data[position].videotext
            binding.tvViews.text = data[position].peopletext

            // The thumbnail is used as the card background
            Glide.with(context)
                .load(data[position].thumbnail_image_url)
                .into(object : CustomViewTarget<View, Drawable>(binding.clCard) {
                    // A CustomViewTarget is used because the image becomes the clCard background
                    // rather than an ImageView source. The background changes when a load
                    // completes or is cleared.
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<
                                in Drawable
                                >?
                    ) {
                        binding.clCard.background = resource
                    }

                    // A failed load leaves the card's current background unchanged.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        // The placeholder may be null, which removes the card background when
                        // Glide clears this request.
                        binding.clCard.background = placeholder
                    }
                })

            // Both icons are loaded through Glide, so each bind replaces any image loaded into
            // ivBookmark for an earlier item.
            if (data[position].bookmarked) {
                Glide.with(context).load(R.drawable.ic_bookmark_overlay).into(binding.ivBookmark)
            } else {
                Glide.with(context).load(R.drawable.ic_unbookmark_overlay).into(binding.ivBookmark)
            }
            // Only the first tag is shown, or nothing when the list is empty.
            binding.tvImageTag.text = data[position].tags.firstOrNull() ?: ""

            binding.ivBookmark.setOnClickListener {
            }

            binding.tvTitle.text = data[position].title
            binding.tvDesc.text = data[position].description
            binding.tvCta.text = data[position].cta_text

            binding.tvCta.setOnClickListener {

            }
        } catch (e: Exception) {
            // Any exception during binding is printed, and the remaining fields of the cell are
            // left as they were.
            e.printStackTrace()
        }
    }
}
