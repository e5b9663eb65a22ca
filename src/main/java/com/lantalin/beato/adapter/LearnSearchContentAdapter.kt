/*
 * Shows search results as a list of cards, choosing one of four card layouts for each ContentData
 * item from its key: "video", "article", "testimonial" or "short". addContentList replaces the
 * whole list and redraws every row. onCreateViewHolder stores the parent's Context, which
 * onBindViewHolder then needs for drawables, Glide loads, players and activity launches, so a row
 * must be created before it is bound. Bookmark taps are not applied here: they go to the
 * LearnSearchContentListener with the item's current flag and position, and the icon changes only
 * when new data arrives through addContentList. Exceptions during binding are printed and the row
 * stays as far as it got.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLearnSearchContentBinding
import com.lantalin.beato.model.ContentData
import com.lantalin.beato.ui.VideoPlayerActivity
import com.lantalin.beato.ui.WebViewActivity

class LearnSearchContentAdapter(
    private val selectedPositions: List<Int>,
    private val learnSearchContentListener: LearnSearchContentListener
) : BaseAdapter() {

    private val TAG = "LearnSearchContentAdapter"
    /**
     * Null until the first onCreateViewHolder; each `context!!` in onBindViewHolder relies on that
     * call having happened, and a NullPointerException there is swallowed by the catch.
     */
    private var context: Context? = null
    /**
     * The adapter's own copy: addContentList copies the caller's items in, so later changes to the
     * caller's list do not show until it is called again.
     */
    private var contents: MutableList<ContentData> = ArrayList()
    private var player: SimpleExoPlayer? = null

    /**
     * Replaces rather than appends. Passing an empty list empties the screen. Every row is
     * rebound, so positions captured in click listeners stay in step with contents.
     */
    fun addContentList(contents: List<ContentData>) {
        this.contents.clear()
        this.contents.addAll(contents)
        notifyDataSetChanged()
    }


    /**
     * The bookmark flag passed is the item's state at tap time: true when onUnSelectBookmark is
     * called and false for onSelectBookmark.
     */
    interface LearnSearchContentListener {
        fun onSelectBookmark(contentData: ContentData, bookmark: Boolean, position: Int)
        fun onUnSelectBookmark(contentData: ContentData, bookmark: Boolean, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding =
            ItemLearnSearchContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Both icons are fetched on every bind. The matching card section picks one of them
            // from data.bookmarked.
            var drawableSelectBookmark = ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_bookmark_selected
            )

            var drawableUnSelectBookmark = ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_bookmark
            )
            if (holder.binding is ItemLearnSearchContentBinding) {

                val binding: ItemLearnSearchContentBinding =
                    holder.binding as ItemLearnSearchContentBinding

                // Rows are recycled, so all four cards are hidden first. Otherwise a row that once
                // showed a video would keep that card under new data. An item whose key matches
                // none of the four strings leaves the row showing no card.
                binding.cvBlogs.visibility = View.GONE
                binding.cvShorts.visibility = View.GONE
                binding.cvTrendingVideos.visibility = View.GONE
                binding.cvUnbeatables.visibility = View.GONE

                var data = contents[position]

                // Keys are compared as exact, case-sensitive strings, and each item shows at most
                // one card.
                if (data.key == "video") {
                    binding.cvTrendingVideos.visibility = View.VISIBLE

                    binding.tvVideoTitle.text = data.title
                    binding.tvVideoDecription.text = data.description

                    Glide.with(context!!)
                        .load(data.thumbnailImageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgTrendingVideo)

                    // The lambda captures data and position from this bind. A tap on a bookmarked
                    // item calls onUnSelectBookmark(data, true, position), and any other tap calls
                    // onSelectBookmark(data, false, position).
                    binding.llVideoBookmark.setOnClickListener {
                        if (data.bookmarked) {
                            learnSearchContentListener.onUnSelectBookmark(
                                data,
                                true,
                                position
                            )
                        } else {
                            learnSearchContentListener.onSelectBookmark(data, false, position)
                        }
                    }

                    // The icon only mirrors data.bookmarked. Nothing here flips the flag after a
                    // tap.
                    if (data.bookmarked) {
                        binding.ivTrendingBookmark.setImageDrawable(drawableSelectBookmark)
                    } else {
                        binding.ivTrendingBookmark.setImageDrawable(drawableUnSelectBookmark)
                    }

                    // A tap on the thumbnail hands ctaURL to App.watchYoutubeVideo along with the
                    // possibly null context.
                    binding.imgTrendingVideo.setOnClickListener {
                        App.watchYoutubeVideo(context, data.ctaURL)
                    }
                }


                if (data.key == "article") {
                    binding.cvBlogs.visibility = View.VISIBLE

                    // The title is parsed as HTML, so tags and entities in it are rendered, not
                    // shown as raw text.
                    binding.tvBlogsTitle.text = Html.fromHtml(data.title)
                    // Only the first tag is shown. With an empty tags list the tag text is blank.
                    binding.tvBlogsTag.text = data.tags.firstOrNull() ?: ""

                    Glide.with(context!!)
                        .load(data.thumbnailImageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgArticales)

                    binding.llBlogsBookmark.setOnClickListener {
                        if (data.bookmarked) {
                            learnSearchContentListener.onUnSelectBookmark(
                                data,
                                true,
                                position
                            )
                        } else {
                            learnSearchContentListener.onSelectBookmark(data, false, position)
                        }
                    }

                    if (data.bookmarked) {
                        binding.ivBookmark.setImageDrawable(drawableSelectBookmark)
                    } else {
                        binding.ivBookmark.setImageDrawable(drawableUnSelectBookmark)
                    }

                    // Opens WebViewActivity with ctaURL under the "bannerURL" extra and a fixed
                    // "Beato" title.
                    binding.llBlogsMain.setOnClickListener {
                        context?.let { it1 ->
                            context!!.startActivity(Intent(context, WebViewActivity::class.java).apply {
                                putExtra("bannerURL", data.ctaURL)
                                putExtra("title", "Beato")
                            })
                        }
                    }
                }
                // Testimonial cards only show a thumbnail. They set no bookmark or click handling
                // here.
                if (data.key == "testimonial") {
                    binding.cvUnbeatables.visibility = View.VISIBLE

                    Glide.with(context!!)
                        .load(data.thumbnailImageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgUnbeatables)
                }
                if (data.key == "short") {
                    binding.cvShorts.visibility = View.VISIBLE

                    binding.tvShortTitle.text = data.title

                    Glide.with(context!!)
                        .load(data.thumbnailImageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivFilter)

                    // Each bind of a short builds a new player and attaches it to this row's view.
                    // The field keeps only the most recent one. Any player left on this row's view
                    // from an earlier bind is released first.
                    binding.exVideoView.player?.release()
                    player = SimpleExoPlayer.Builder(context!!).build()
                    binding.exVideoView.player = player

                    // Shorts open VideoPlayerActivity with videoURL, not ctaURL, under the "url"
                    // extra, plus the title.
                    binding.llShorts.setOnClickListener {
                        context?.let { it1 ->
                            context!!.startActivity(Intent(context, VideoPlayerActivity::class.java).apply {
                                putExtra("title", data.title)
                                putExtra("url", data.videoURL)
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One row per item in contents, so the count is zero until addContentList is called.
     */
    override fun getItemCount(): Int {
        return contents.size
    }
}
