/*
 * Binds saved short items (LearnSavedContent) into the shared learn card layout, with only its
 * shorts section shown. Each bind sets the title, loads the thumbnail through Glide and picks the
 * bookmark icon from the item's bookmarked flag. A tap on the bookmark icon passes the item to the
 * listener from setOnClickListener. No tap action is set on the card itself.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CardLearnActivitiesBinding
import com.lantalin.beato.model.LearnSavedContent

class LearnSavedShortsAdapter(
    val context: Context?,
    val learnblogs: List<LearnSavedContent>
) : BaseAdapter() {

    /**
     * These icons are loaded once and shared by every row, and a null context fails here when the
     * adapter is built.
     */
    private var selected_bookmark = ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark_selected)
    private var unselected_bookmark = ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark)

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CardLearnActivitiesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = learnblogs.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            if (holder.binding is CardLearnActivitiesBinding) {
                val binding = holder.binding as CardLearnActivitiesBinding
                val dataItem = learnblogs[position]

                // Of the four sections, only the shorts section is left visible.
                binding.cvBlogs.visibility = View.GONE
                binding.cvShorts.visibility = View.VISIBLE
                binding.cvTrendingVideos.visibility = View.GONE
                binding.cvUnbeatables.visibility = View.GONE

                binding.tvShortTitle.text = dataItem.title

                // DiskCacheStrategy.ALL keeps both the downloaded image and its resized form on
                // disk, so scrolling back reuses them.
                Glide.with(context!!).load(dataItem.thumbnail_image_url).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(binding.ivFilter)

                if (dataItem.bookmarked) binding.ivTrendingBookmark.setImageDrawable(selected_bookmark)
                else binding.ivTrendingBookmark.setImageDrawable(unselected_bookmark)

                // The listener decides what a tap does, and the tap is ignored until one is set.
                // The icon stays as it is until the row is bound again.
                binding.ivTrendingBookmark.setOnClickListener {
                    onClickListener?.onClick(dataItem)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnClickListener {
        fun onClick(item: LearnSavedContent)
    }
}
