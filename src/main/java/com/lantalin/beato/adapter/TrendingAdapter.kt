/*
 * Shows a list of TrendingCard items in a RecyclerView, drawing each row as a feed article card,
 * an article card or a video card, chosen by the card's key and type. Binding a row sends a view
 * event once per card, links its buttons to the OnTrendingAdapter callbacks and to analytics, and
 * asks the host for another page when the last row is bound. Cards come in through
 * addTrendingList, which appends or replaces depending on isPagination, or through updateData,
 * which compares the new list with the current one by id. A single adapter-wide ExoPlayer is built
 * in setExoPlayer and released whenever any row is recycled or detached, or when releasePlayer is
 * called.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLearnArticleVideoBinding
import com.lantalin.beato.databinding.ItemLearnTrendingBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.TrendingCard
import com.lantalin.beato.ui.Log
import com.lantalin.beato.ui.VideoPlayerActivity
import com.lantalin.beato.util.Utils
import java.util.concurrent.TimeUnit

/**
 * isPagination decides whether addTrendingList appends or replaces. Every analytics event built
 * here takes clickid as its first argument and isRecipe as a 1 or 0 flag.
 */
class TrendingAdapter(
    val context: Context,
    val onTrendingAdapter: OnTrendingAdapter,
    private val isPagination: Boolean,
    private val isRecipe: Boolean,
    private val clickid: String
) : BaseAdapter() {

    /**
     * Only one player exists for the whole adapter, so starting inline playback in one row
     * releases the player of whichever row had it before.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Backing list whose order is the adapter position. Cards are mutated in place, because
     * isTracked is set on them during binding.
     */
    private val articles = mutableListOf<TrendingCard>()
    private val TAG = "TrendingAdapter"
    /**
     * Set when playback starts and read by the pause handler. For example, a start at 10000 ms and
     * a pause at 25500 ms give 15500 ms, which is reported as 15 seconds.
     */
    private var videoStartTime: Long = 0
    /**
     * Every row inflates the same binding, which holds all three card layouts. onBindViewHolder
     * then shows one layout and hides the other two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemLearnTrendingBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Listeners below capture this value at bind time. If the holder is no longer attached
            // to the adapter it is NO_POSITION (-1), so the next lookup throws and the catch block
            // handles it.
            val actualposition: Int = holder.bindingAdapterPosition
            val binding = holder.binding as ItemLearnTrendingBinding
            val article = articles[actualposition]

            // The flag lives on the card object, so the view event fires once per card, however
            // often the row is rebound while that object stays in articles.
            if (!article.isTracked) {
                val event = WebEngage.blog_list_diabetes_collec_learn_view(
                    clickid,
                    article.title,
                    article.id.toInt(),
                    article.categoryname,
                    if (isRecipe) 1 else 0,
                    actualposition
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                article.isTracked = true
            }

            // key picks article or video, and for articles type picks include3 ("feed") or
            // include4 ("article"). Any other combination changes no visibility, so the recycled
            // row keeps whatever layout it last showed.
            if (article.key == "article") {
                if (article.type == "feed") {
                    // Rows are recycled, so the two unused layouts must be hidden explicitly.
                    // Otherwise a row that last showed a video would keep include5 visible under
                    // this card.
                    binding.include4.root.visibility = View.GONE
                    binding.include5.root.visibility = View.GONE
                    binding.include3.root.visibility = View.VISIBLE
                    val articleBinding = binding.include3
                    articleBinding.txtArticleTitle.text = article.title
                    articleBinding.txtArticleDescription.text = article.footer
                    articleBinding.btnArticle.text = article.ctaText

                    articleBinding.inTips.txtTips.text = article.categoryname

                    // The placeholder shows until the image arrives. DiskCacheStrategy.ALL caches
                    // both the original and the resized image, so scrolling back does not download
                    // again.
                    Glide.with(context)
                        .load(article.thumbnailImageURL)
                        .placeholder(R.drawable.ph_trending_topic_read)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(articleBinding.imgArticleMain)

                    // The icon reflects the card's bookmarked flag only at bind time. The click
                    // handler does not flip it, so it changes only after the card is updated and
                    // the row rebound.
                    articleBinding.inTips.imgBookmark.setImageResource(
                        if (!article.bookmarked) R.drawable.ic_learn_bookmark_border
                        else R.drawable.ic_learn_bookmark
                    )
                    // Set button click listener
                    articleBinding.btnArticle.setOnClickListener {
                        // The read-now event is sent before onSelect, so it is recorded even if
                        // the host navigates away at once.
                        val event = WebEngage.read_now_blog_diabetes_learn_click(
                            clickid,
                            article.title,
                            article.id.toInt(),
                            article.categoryname,
                            if (isRecipe) 1 else 0,
                            actualposition
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                        onTrendingAdapter.onSelect(article, actualposition)
                    }
                    articleBinding.inTips.imgBookmark.setOnClickListener {
                        // This event takes categoryname before title and the id after the recipe
                        // flag, which is a different order from the view and read events. Keep the
                        // arguments in this order.
                        val event = WebEngage.card_bookmark_diabetes_learn_click(
                            clickid,
                            article.categoryname,
                            article.title,
                            if (isRecipe) 1 else 0,
                            article.id.toInt(),
                            actualposition
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                        onTrendingAdapter.onBookmark(article, position)
                    }

                    // Tapping the card body selects it without sending the read-now event. Only
                    // the button logs that event.
                    binding.include3.root.setOnClickListener {
                        onTrendingAdapter.onSelect(article, actualposition)
                    }

                } else if (article.type == "article") {
                    // Same wiring as the feed branch, but on include4 and its includeTip child.
                    binding.include4.root.visibility = View.VISIBLE
                    binding.include3.root.visibility = View.GONE
                    binding.include5.root.visibility = View.GONE
                    val articleBinding = binding.include4
                    articleBinding.txtArticleTitle.text = article.title
                    articleBinding.txtArticleDescription.text = article.footer
                    articleBinding.btnArticle.text = article.ctaText

                    articleBinding.includeTip.txtTips.text = article.categoryname

                    Glide.with(context)
                        .load(article.thumbnailImageURL)
                        .placeholder(R.drawable.ph_trending_topic_read)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(articleBinding.imgArticleMain)

                    articleBinding.includeTip.imgBookmark.setImageResource(
                        if (!article.bookmarked) R.drawable.ic_learn_bookmark_border
                        else R.drawable.ic_learn_bookmark
                    )

                    // Read-now button on the article layout: it logs the click, then hands the
                    // card to the host.
                    articleBinding.btnArticle.setOnClickListener {
                        val event = WebEngage.read_now_blog_diabetes_learn_click(
                            clickid,
                            article.title,
                            article.id.toInt(),
                            article.categoryname,
                            if (isRecipe) 1 else 0,
                            actualposition
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                        onTrendingAdapter.onSelect(article, actualposition)
                    }
                    // Bookmark tap on the article layout, with the same argument order as the feed
                    // branch.
                    articleBinding.includeTip.imgBookmark.setOnClickListener {
                        val event = WebEngage.card_bookmark_diabetes_learn_click(
                            clickid,
                            article.categoryname,
                            article.title,
                            if (isRecipe) 1 else 0,
                            article.id.toInt(),
                            actualposition
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                        onTrendingAdapter.onBookmark(article, position)
                    }

                    // Tapping the whole article card selects it without sending an event.
                    binding.include4.root.setOnClickListener {
                        onTrendingAdapter.onSelect(article, actualposition)
                    }
                }
            } else if (article.key == "video") {
                // Video cards show include5 and hide both article layouts, for the same recycling
                // reason as above.
                binding.include5.root.visibility = View.VISIBLE
                binding.include4.root.visibility = View.GONE
                binding.include3.root.visibility = View.GONE
                val videoBinding = binding.include5
                videoBinding.txtArticleTitle.text = article.title
                videoBinding.txtArticleDescription.text = article.footer

                videoBinding.includeTip.txtTips.text = article.categoryname

                Glide.with(context)
                    .load(article.thumbnailImageURL)
                    .placeholder(R.drawable.ph_trending_video)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoBinding.imgVideoThumbnail)

                // The play icon is loaded from the card's videoIcon with no placeholder, so it
                // stays empty until the load finishes.
                Glide.with(context)
                    .load(article.videoIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoBinding.imgArticleVideoPause)

                videoBinding.includeTip.imgBookmark.setImageResource(
                    if (!article.bookmarked) R.drawable.ic_learn_bookmark_border
                    else R.drawable.ic_learn_bookmark
                )
                // Bookmark on a video card sends the same event as on articles, then calls
                // onBookmark.
                videoBinding.includeTip.imgBookmark.setOnClickListener {
                    val event = WebEngage.card_bookmark_diabetes_learn_click(
                        clickid,
                        article.categoryname,
                        article.title,
                        if (isRecipe) 1 else 0,
                        article.id.toInt(),
                        actualposition
                    )
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                    onTrendingAdapter.onBookmark(article, position)
                }
                // Tapping the play icon opens VideoPlayerActivity instead of playing inline. The
                // extras url, title and position are the keys the receiving activity has to read.
                videoBinding.imgArticleVideoPause.setOnClickListener {
                    val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                        putExtra("url", article.video_url)
                        putExtra("title", article.title)
                        putExtra("position", actualposition)
                    }
                    context.startActivity(intent)
                }
            }

            // Request the next page once the last item is bound
            if (actualposition == itemCount - 1) {
                (onTrendingAdapter).callPagination()
            }
        }catch (e:Exception){
            // The pagination check sits inside the try block, so a failure while binding the last
            // row also skips the next-page request.
            e.printStackTrace()
        }
    }

    /**
     * With isPagination true, 10 cards followed by 10 more give 20 rows; otherwise the list is
     * replaced. The full rebind binds a visible last row again, so callPagination can fire more
     * than once for the same page.
     */
    fun addTrendingList(tags: List<TrendingCard>) {
        if (!isPagination) articles.clear()
        articles.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * Replaces the thumbnail in a video row with an inline PlayerView and starts playback, logging
     * a play event. It also wires the custom fullscreen, mute, play and pause controls, which it
     * finds by id inside the player view. position is used only for analytics and the fullscreen
     * extras.
     */
    private fun setExoPlayer(
        binding: ItemLearnArticleVideoBinding,
        article: TrendingCard,
        position: Int
    ) {
        // Release the previous player if it exists
        releasePlayer()
        // Built fresh after releasePlayer, so every call gets a new instance and the earlier row
        // loses playback.
        player = SimpleExoPlayer.Builder(context).build()

        binding.imgVideoThumbnail.visibility = View.GONE
        binding.imgArticleVideoPause.visibility = View.GONE
        binding.exVideoView.visibility = View.VISIBLE
        binding.exVideoView.player = player
        // playWhenReady makes playback begin on its own once the media is loaded, without a tap.
        player!!.playWhenReady = true
        val event = WebEngage.play_blog_list_diabetes_learn_click(
            clickid,
            article.title,
            article.id.toInt(),
            article.categoryname,
            if (isRecipe) 1 else 0,
            position
        )
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        // Playback starts on its own here, so the clock starts here too. The exo_play handler
        // resets it, so a pause always measures from the latest start.
        videoStartTime = System.currentTimeMillis();
        player!!.prepare()
        // The URI is wrapped in a progressive source, which plays a single media file rather than
        // an adaptive stream.
        val mediaItem = MediaItem.fromUri(article.video_url)
        val mediaSource = buildMediaSource(mediaItem)
        player!!.setMediaSource(mediaSource)

        // Listen for custom actions (e.g., fullscreen)
        binding.exVideoView.findViewById<ImageView>(R.id.exo_fullscreen).setOnClickListener {
            // Handle fullscreen action
            player!!.pause()
            // The inline player is paused, not released, before the activity opens with the same
            // extras as the thumbnail tap.
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("title", article.title)
                putExtra("url", article.video_url)
                putExtra("position", position)
            }
            context.startActivity(intent)
        }

        // Tapping the muted icon sets full volume and swaps the icons, so only the unmuted one is
        // visible.
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).setOnClickListener {
            player!!.volume = 1f
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility =
                View.GONE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility =
                View.GONE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility =
                View.VISIBLE
        }

        // Tapping the unmuted icon sets volume 0 and shows the muted icon again.
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).setOnClickListener {
            player!!.volume = 0f
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility =
                View.VISIBLE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility =
                View.GONE
        }

        binding.exVideoView.findViewById<ImageButton>(R.id.exo_play).setOnClickListener {
            // Handle play action
            Log.d("TAGGED", "PLAY CALLED")
            // Resuming resets videoStartTime and logs another play event, so each play and pause
            // pair is reported separately.
            player!!.play()
            videoStartTime = System.currentTimeMillis()

            val event = WebEngage.play_blog_list_diabetes_learn_click(
                clickid,
                article.title,
                article.id.toInt(),
                article.categoryname,
                if (isRecipe) 1 else 0,
                position
            )
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        }
        binding.exVideoView.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener {
            // Handle pause action
            player!!.pause()
            val videoEndTime = System.currentTimeMillis()
            // Elapsed milliseconds are truncated to whole seconds by TimeUnit, so a pause after
            // 999 ms reports 0.
            val videoDuration = videoEndTime - videoStartTime
            val event = WebEngage.pause_blog_list_diabetes_learn_click(
                clickid,
                article.title,
                article.id.toInt(),
                article.categoryname,
                if (isRecipe) 1 else 0,
                position, TimeUnit.MILLISECONDS.toSeconds(videoDuration).toInt()
            )
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        }
    }
    
    /**
     * Releases the shared player whenever any row is recycled, even if that row was not the one
     * playing.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        player?.release()

    }

    /**
     * Lets the host release the player from outside. setExoPlayer also calls it before building a
     * new player.
     */
    fun releasePlayer() {
        player?.release()
    }

    /**
     * Compares two card lists for DiffUtil: items are the same when their ids match, and contents
     * are the same when TrendingCard equality holds.
     */
    class TrendingDiffCallback(
        private val oldList: List<TrendingCard>,
        private val newList: List<TrendingCard>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Callbacks the host implements: callPagination when the last row binds, onSelect for card and
     * read-now taps, onBookmark for bookmark taps.
     */
    interface OnTrendingAdapter {
        fun callPagination()
        fun onSelect(article: TrendingCard, position: Int)
        fun onPlay()

        fun onBookmark(article: TrendingCard, position: Int)
    }

    fun updateData(newData: List<TrendingCard>) {
        // The callback keeps a reference to the live articles list, not a copy. The diff must
        // therefore be calculated before the clear below, or oldList would already be empty.
        val diffCallback = TrendingDiffCallback(this.articles, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.articles.clear()
        this.articles.addAll(newData)
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)

    }

    /**
     * Detaching any row from the window also releases the shared player.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        player?.release()

    }

    /**
     * Drives the last-row check in onBindViewHolder, so appending cards moves the point at which
     * the next page is requested.
     */
    override fun getItemCount(): Int = articles.size

    /**
     * The user agent comes from Util.getUserAgent with the app name, and DefaultDataSourceFactory
     * can read both network and local URIs.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val userAgent = Util.getUserAgent(context, "BeatO")
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
}
