/*
 * Shows a mixed feed of learning items in a RecyclerView where every row inflates the same card
 * layout holding four sections (video, article, testimonial, short), and binding reveals only the
 * section whose name equals the feed's key. addLearnFeedList replaces the whole list and redraws.
 * Bookmark taps call the registered listener, flip the feed's bookmarked flag, toggle the row's
 * index in the caller-owned selectedPositions list and redraw every row. Video, article and short
 * taps log an analytics event and then open a YouTube watch, WebViewActivity or
 * VideoPlayerActivity. One SimpleExoPlayer field is shared by all rows and is freed through
 * releasePlayer.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CardLearnActivitiesBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Feed
import com.lantalin.beato.ui.VideoPlayerActivity
import com.lantalin.beato.ui.WebViewActivity
import com.lantalin.beato.util.Utils

/**
 * The context must be non-null when the adapter is built, because the bookmark drawables below are
 * loaded with context!! during construction; a null context throws there.
 */
class ActivitiesAdapter(
    val context: Context?, private val selectedPositions: MutableList<Int>
) :
    BaseAdapter() {
    private val TAG = "ActivitiesAdapter"

    private var mListener: OnItemClickListener? = null

    /**
     * Owned by the adapter: addLearnFeedList copies the given feeds into it, so later changes to
     * the caller's list are not seen.
     */
    private var learnActivities: MutableList<Feed> = ArrayList()


    /**
     * A single player shared across rows; binding a short row replaces it, so at most one player
     * exists at a time.
     */
    private var player: SimpleExoPlayer? = null
    private var isPlaying: Boolean = false
    private var currentPlayingPosition = -1
    /**
     * Both bookmark icons are loaded once and reused by every row, so binding never decodes them
     * again.
     */
    private var selected_bookmark: Drawable? =
        ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark_selected)
    private var unselected_bookmark: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.ic_bookmark)
    private var selectedPosition = -1
    private var lastSelectedPosition = -1
    private var isPlayerVisible = false

    /**
     * Clears before adding, so each call fully replaces the list (an empty list empties the feed)
     * and then rebinds every visible row.
     */
    fun addLearnFeedList(feeds: List<Feed>) {
        learnActivities.clear()
        learnActivities.addAll(feeds)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: CardLearnActivitiesBinding =
            CardLearnActivitiesBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return learnActivities.size
    }

    interface OnItemClickListener {
        fun onItemClick(item: Feed, position: Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Wraps the item in a progressive (non-adaptive) source, suited to a single plain media file;
     * "beatO" is passed to the data source factory as the user agent.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context!!, "beatO")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Each section is shown or hidden independently by comparing the key. A key matching none of
     * the four strings leaves all sections hidden, so the row shows no section. The whole bind
     * runs inside a try block, so a failure only prints its stack trace and leaves the row partly
     * bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is CardLearnActivitiesBinding) {
                // The click handlers below capture this index when the row is bound and use it,
                // while the item data and the analytics position come from the position argument.
                val index = holder.bindingAdapterPosition
                val binding = holder.binding as CardLearnActivitiesBinding
                val feed = learnActivities[position]

                if (learnActivities[position].key.equals("video")) {
                    binding.cvTrendingVideos.visibility = View.VISIBLE
                    binding.tvVideoTitle.text = feed.title
                    binding.tvVideoDecription.text = feed.description
                    Glide.with(context!!).load(feed.thumbnail_image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgTrendingVideo)
                    if (feed.bookmarked == true) {
                        binding.ivTrendingBookmark.setImageDrawable(selected_bookmark)
                    } else {
                        binding.ivTrendingBookmark.setImageDrawable(unselected_bookmark)
                    }
                    // The icon is decided only by feed.bookmarked; a row whose index is in
                    // selectedPositions gets the same drawable again.
                    if (selectedPositions.contains(index)) {
                        if (feed.bookmarked == true) {
                            binding.ivTrendingBookmark.setImageDrawable(this.selected_bookmark)
                        } else {
                            binding.ivTrendingBookmark.setImageDrawable(this.unselected_bookmark)
                        }
                    }

                    // The YouTube watch is started before the event is logged, so an analytics
                    // failure cannot stop playback; it is only printed.
                    binding.llVideoMain.setOnClickListener {
                        App.watchYoutubeVideo(context, feed.cta_url)
                        try {
                            val event =
                                WebEngage.LearnVideoClick(
                                    feed.title,
                                    feed.cta_url,
                                    position.toString()
                                )
                            Utils.trackEventWebEngage(event.eventName, event.attributes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Order matters: the listener sees the feed before its flag is flipped, then
                    // notifyDataSetChanged redraws the icon from the new value. For example, a row
                    // bound at index 3 with bookmarked true calls the listener, becomes false, and
                    // 3 is removed from selectedPositions if present or added if not.
                    binding.ivTrendingBookmark.setOnClickListener {
                        if (mListener != null) {
                            mListener!!.onItemClick(learnActivities[index], index)
                        }
                        // Needs bookmarked to be non-null; this runs later on tap, outside the
                        // bind's try block, so a null value throws here.
                        feed.bookmarked = !feed.bookmarked!!
                        if (selectedPositions.contains(index)) {
                            selectedPositions.remove(index)
                        } else {
                            selectedPositions.add(index)
                        }
                        // Rebinds every row, not just this one, which also rebuilds the player if
                        // a short row is visible.
                        notifyDataSetChanged()
                    }
                } else {
                    binding.cvTrendingVideos.visibility = GONE
                }
                if (feed.key.equals("article")) {
                    binding.cvBlogs.visibility = View.VISIBLE
                    // The title is treated as HTML markup, so tags render as formatting instead of
                    // literal text.
                    binding.tvBlogsTitle.text = Html.fromHtml(feed.title)
                    // Shows the first tag, or nothing when the list is empty.
                    binding.tvBlogsTag.text = feed.tags.firstOrNull() ?: ""
                    Glide.with(context!!).load(feed.thumbnail_image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgArticales)

                    if (feed.bookmarked == true) {
                        binding.ivBookmark.setImageDrawable(selected_bookmark)
                    } else {
                        binding.ivBookmark.setImageDrawable(unselected_bookmark)
                    }
                    if (selectedPositions.contains(index)) {
                        if (feed.bookmarked == true) {
                            binding.ivBookmark.setImageDrawable(selected_bookmark)
                        } else {
                            binding.ivBookmark.setImageDrawable(unselected_bookmark)
                        }
                    }

                    binding.llBlogsMain.setOnClickListener {
                        Log.d(TAG, "onBindViewHolder: " + feed.cta_url)
                        val htmlString = feed.title
                        var trimmedText: String? = null
                        if (htmlString != null) {
                            // Turns the HTML title into plain text for the analytics event; a null
                            // title leaves the attribute null.
                            trimmedText = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        }
                        try {
                            val event = WebEngage.LearnBlogClick(
                                trimmedText,
                                feed.cta_url,
                                position.toString()
                            )
                            Utils.trackEventWebEngage(event.eventName, event.attributes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The event is logged even when there is no link, but the web view opens
                        // only when cta_url is non-null.
                        if (feed.cta_url != null) {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("bannerURL", feed.cta_url)
                            intent.putExtra("title", "Beato")
                            context?.startActivity(intent)
                        }
                    }
                    // Same bookmark toggle as the video section, attached to the article's
                    // bookmark area.
                    binding.llBlogsBookmark.setOnClickListener {
                        if (mListener != null) {
                            mListener!!.onItemClick(learnActivities[index], index)
                        }
                        feed.bookmarked = !feed.bookmarked!!
                        if (selectedPositions.contains(index)) {
                            selectedPositions.remove(index)
                        } else {
                            selectedPositions.add(index)
                        }
                        notifyDataSetChanged()
                    }

                } else {
                    binding.cvBlogs.visibility = GONE
                }
                if (feed.key.equals("testimonial")) {
                    binding.cvUnbeatables.visibility = VISIBLE
                    Glide.with(context!!).load(feed.thumbnail_image_url)
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                        .into(binding.imgUnbeatables)
                } else {
                    binding.cvUnbeatables.visibility = GONE
                }

                if (feed.key.equals("short")) {
                    binding.cvShorts.visibility = VISIBLE
                    binding.tvShortTitle.text = feed.title
                    Glide.with(context!!).load(feed.thumbnail_image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivFilter)
                    // Each bind of a short row frees the previous player and attaches a new one to
                    // this row's view, so only the most recently bound short row holds a live
                    // player. No media is set here, so nothing plays inline.
                    player?.release()
                    player = SimpleExoPlayer.Builder(context!!).build()
                    binding.exVideoView.setPlayer(player)
                    // Tapping a short opens the full-screen player with the title and video URL as
                    // extras, instead of playing inside the card.
                    binding.llShorts.setOnClickListener {
                        try {
                            val event = WebEngage.LearnShortsClick(
                                feed.title,
                                feed.video_url,
                                position.toString()
                            )
                            Utils.trackEventWebEngage(event.eventName, event.attributes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(context, VideoPlayerActivity::class.java)
                        intent.putExtra("title", feed.title)
                        intent.putExtra("url", feed.video_url)
                        context?.startActivity(intent)
                    }
                } else {
                    binding.cvShorts.visibility = GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles playback: pauses when playing, otherwise resumes. It does nothing while the player
     * is null.
     */
    private fun playVideo() {
        if (player!=null&&player!!.isPlaying) {
            player?.pause()
        } else {
            player?.play()
        }
    }

    /**
     * Uses stop, which drops the loaded media, so resuming needs the source prepared again.
     */
    private fun pauseVideo() {
        player?.stop()
    }

    /**
     * Loads the URL without starting it (playWhenReady false). A null URL throws at the !! before
     * the player is touched.
     */
    private fun exoPlayerInit(videoUrl: String?) {
        val mp4VideoUri: MediaItem = MediaItem.fromUri(videoUrl!!)
        val mediaSource = buildMediaSource(mp4VideoUri)
        player?.setMediaSource(mediaSource)
        player?.playWhenReady = false
        player?.prepare()
    }

    /**
     * Creates the player lazily if missing, attaches it to the given view with controls hidden,
     * and starts playback as soon as it is ready.
     */
    private fun startPlayer(playerView: PlayerView) {
        // Start the player
        if (player == null) {
            initializePlayer()
        }
        if (player != null) {
            playerView.player = player
            playerView.useController = false
            player!!.playWhenReady = true
        }
    }

    /**
     * Pauses before detaching so playback does not continue without a view; the view is detached
     * even when there is no player.
     */
    private fun stopPlayer(playerView: PlayerView) {
        // Stop the player
        if (player != null) {
            player!!.playWhenReady = false
        }
        playerView.player = null
    }

    private fun togglePlayer() {
        //Toggles play and pause for the player based on its previous state
        if (player != null) {
            player!!.playWhenReady = !(player?.playWhenReady!!)
        }
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(context!!).build()
    }

    /**
     * Nulls the field after release so later code sees no player and does not reuse a released
     * one; the next short bind or startPlayer builds a fresh one.
     */
    fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.adapterPosition
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.adapterPosition
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }
}
