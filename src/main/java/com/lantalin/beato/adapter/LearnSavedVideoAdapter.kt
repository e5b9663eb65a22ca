/*
 * Binds saved videos (Content3) into the shared learn card layout, with only its trending-video
 * section shown. Each bind fills the title, description, first tag, thumbnail and bookmark icon,
 * then attaches two taps. The card body hands cta_url to App.watchYoutubeVideo, and the bookmark
 * icon passes the item to the listener from setOnClickListener. Bookmark state is read from the
 * item and never changed here.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CardLearnActivitiesBinding
import com.lantalin.beato.model.Content3

class LearnSavedVideoAdapter(
    val context: Context?,
    val learnblogs: List<Content3>
) : BaseAdapter() {

    /**
     * The icons are created once for all rows, so the context must be non-null when the adapter is
     * built or this line throws.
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

                // Of the card's four sections, only the video section stays visible.
                binding.cvBlogs.visibility = View.GONE
                binding.cvShorts.visibility = View.GONE
                binding.cvTrendingVideos.visibility = View.VISIBLE
                binding.cvUnbeatables.visibility = View.GONE

                binding.tvVideoTitle.text = dataItem.title
                binding.tvVideoDecription.text = dataItem.description
                // Shows the first tag, or nothing when the list is empty.
                binding.tvVideoTag.text = dataItem.tags.firstOrNull() ?: ""


                // Glide ties the load to this ImageView, so this request replaces any earlier one
                // from the row's previous item.
                Glide.with(context!!).load(dataItem.thumbnail_image_url).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(binding.imgTrendingVideo)

                // Setting the icon in both cases keeps recycled rows from showing a stale
                // bookmark.
                if (dataItem.bookmarked) binding.ivTrendingBookmark.setImageDrawable(selected_bookmark)
                else binding.ivTrendingBookmark.setImageDrawable(unselected_bookmark)

                binding.llVideoMain.setOnClickListener {
                    App.watchYoutubeVideo(context, dataItem.cta_url)
                }

                binding.ivTrendingBookmark.setOnClickListener {
                    onClickListener?.onClick(dataItem)
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failed bind leaves the row as far as it got.
            e.printStackTrace()
        }
    }


    interface OnClickListener{
        fun onClick(item:Content3)
    }
}
