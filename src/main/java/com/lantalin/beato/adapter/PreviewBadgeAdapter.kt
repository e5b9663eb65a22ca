/*
 * Shows badge icons loaded with Glide from a list the caller supplies through addBadgeList, and
 * reports each badge to a PreviewBadgeListener when its row is bound.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemPreviewBadgeBinding
import com.lantalin.beato.model.PreviewBadge

class PreviewBadgeAdapter(
    val context: Context?,
    private val previewBadgeListener: PreviewBadgeListener
) : BaseAdapter() {
    var layoutParamsWidth: LinearLayout.LayoutParams? = null
    private val badges: MutableList<PreviewBadge> = mutableListOf()

    /**
     * Replaces the whole list and redraws every row. Passing an empty list clears the adapter.
     */
    fun addBadgeList(badges: List<PreviewBadge>) {
        this.badges.clear()
        this.badges.addAll(badges)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return BaseViewHolder(ItemPreviewBadgeBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is ItemPreviewBadgeBinding) {
                val binding = holder.binding as ItemPreviewBadgeBinding
                val previewBadge = badges[position]
                // Needs a non-null context. A null context throws here, the catch below prints the
                // error, and the row is left without an image.
                Glide.with(context!!).load(previewBadge.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache all versions of the image
                    .into(binding.ivIcon)
                // This runs on every bind, not on a tap, so the listener hears about a badge again
                // each time its row is bound, for example when it scrolls back into view.
                previewBadgeListener.onSelect(previewBadge, position)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    interface PreviewBadgeListener {
        fun onSelect(previewBadge: PreviewBadge, position: Int)
    }

}
