/*
 * Shows one article from the learn section: it reads the article id, recipe flag and collection
 * name from the intent, asks LearnDetailsViewModel for the details and fills the views when a
 * Success result arrives. A video player is built only when the user taps the overlay on the top
 * image, so the onPause and onDestroy paths check that it exists first. The stored click id, the
 * loaded article in apiRsp and the timestamps are shared by the analytics events sent on screen
 * view, play, pause, video end, share and leaving. Sharing builds a Branch short link that carries
 * the article id.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.dao.BaseDao
import com.lantalin.beato.databinding.ActivityLearnDetailsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.LearnArticleModel
import com.lantalin.beato.util.LearnDetailsViewModelFactory
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.LearnDetailsViewModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.util.concurrent.TimeUnit

class LearnDetailsActivity : BaseActivity() {

    private lateinit var binding:ActivityLearnDetailsBinding
    /**
     * Stays 0 if the extra is missing; analytics calls pass it through toInt().
     */
    private var articleId:Long=0
    private var isRecipe=false
    /**
     * Assigned only in setExoPlayer, which runs after a tap on the video overlay, so every other
     * use must check ::player.isInitialized.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var mContext: Context
    /**
     * Set only after a Success result is shown; onDestroy skips the back event while it is still
     * uninitialized.
     */
    private lateinit var apiRsp: LearnArticleModel

    /**
     * Reset on every play, so pause and end events report the length of the latest play stretch.
     * For example, play at 10000 ms and pause at 73500 ms gives 63500 ms, which toSeconds
     * truncates to 63.
     */
    private var videoStartTime: Long = 0
    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var clickid:String=""

    private var collectionName=""

    private val learnDetailsViewModel: LearnDetailsViewModel by lazy {
        ViewModelProvider(this, LearnDetailsViewModelFactory()).get(
            LearnDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_learn_details)
        mContext=this

        // The click id is read once and then cleared, so a later visit without a new click sends
        // an empty string in its events.
        clickid = PreferenceManager.getStringForKey(this, "clickId", "")
        PreferenceManager.saveStringForKey(this, "clickId", "")

        //compute screen stay time of Learn Details page
        startTime = System.currentTimeMillis()
        // If reading the extras throws, the stack trace is printed and the defaults 0, false and
        // "" stay in place.
        try {
            articleId=intent.getLongExtra("articleId",0)
            isRecipe=intent.getBooleanExtra("isRecipe",false)
            collectionName=intent.getStringExtra("collectionName").toString()
        }catch (e:Exception){
            e.printStackTrace()
        }

        // The request is issued first and the observer is attached right after; each Resource the
        // view model publishes then drives the screen.
        learnDetailsViewModel.getLearnDetails(BaseDao(articleId))
        onObserver()
    }

    override fun onPause() {
        super.onPause()
        // The player exists only after the user started the video, hence the guard.
        if (::player.isInitialized) player.pause()
    }

    fun onObserver() {
        // Loading shows the progress dialog, and both Success and Error hide it; Error changes
        // nothing else, and a Success with null data leaves the screen as it was.
        learnDetailsViewModel.learnDetails.observe(this,{ result ->

            when (result) {
                is Resource.Loading -> {
                    App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), true)
                }
                is Resource.Success -> {
                    App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false)
                    result.data?.let {
                        updateUiWithApiData(it)
                        // Stored after the UI is filled; the click listeners that read apiRsp run
                        // only on later taps, so by then it is set.
                        apiRsp = it

                    }
                }
                is Resource.Error -> {
                    App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false)
                }
            }
        })
    }

    private fun updateUiWithApiData(learnArticleModel: LearnArticleModel) {

        // screen view event
        val event = WebEngage.blog_page_diabetes_collec_learn_view(clickid,learnArticleModel.title,articleId.toInt(),
            if(isRecipe) 1 else 0)
        Utils.trackEventWebEngage(event.eventName,event.attributes)

        //article top image
        Glide.with(mContext).load(learnArticleModel.topimage).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(
            binding.imgVideoThumbnail)
        // top video
        if(learnArticleModel.topvideo.isNullOrEmpty()){
            binding.imgArticleVideoPause.visibility=View.GONE
        }else{
            binding.imgArticleVideoPause.visibility=View.VISIBLE
            // setExoPlayer hides this overlay, so it can be tapped at most once per loaded result.
            binding.imgArticleVideoPause.setOnClickListener {
                setExoPlayer(learnArticleModel.topvideo)
            }
        }
        //toolbar

        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // The two-argument Html.fromHtml with a mode flag exists only from API 24, and older
        // devices use the one-argument form; each field is set only when the model value is not
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For 24 api and more
            if (!Utils.isEmptyString(learnArticleModel.title))binding.toolbar.tvTitle.text = Html.fromHtml(learnArticleModel.title, Html.FROM_HTML_MODE_LEGACY)
            if (!Utils.isEmptyString(learnArticleModel.title))binding.tvTitle.text = Html.fromHtml(learnArticleModel.title, Html.FROM_HTML_MODE_LEGACY)
            if (!Utils.isEmptyString(learnArticleModel.footer))binding.tvAuthor.text = Html.fromHtml(learnArticleModel.footer, Html.FROM_HTML_MODE_LEGACY)
            // The article body is HTML and is loaded with no base URL, so relative links and
            // images in it have nothing to resolve against.
            if (!Utils.isEmptyString(learnArticleModel.data))binding.tvArticle.loadDataWithBaseURL(null, learnArticleModel.data, "text/html", "utf-8", null)
        } else {
            // For below 24 api
            if (!Utils.isEmptyString(learnArticleModel.title))binding.toolbar.tvTitle.text = Html.fromHtml(learnArticleModel.title)
            if (!Utils.isEmptyString(learnArticleModel.title))binding.tvTitle.text = Html.fromHtml(learnArticleModel.title)
            if (!Utils.isEmptyString(learnArticleModel.footer))binding.tvAuthor.text = Html.fromHtml(learnArticleModel.footer)
            if (!Utils.isEmptyString(learnArticleModel.data))binding.tvArticle.loadDataWithBaseURL(null, learnArticleModel.data, "text/html", "utf-8", null)
        }
        //footer

        binding.tvEnjoy.text=learnArticleModel.bottomText
        binding.tvShare.text=learnArticleModel.ctaText
        binding.tvRate.text=learnArticleModel.rate_text
        // Reads indices 0 through 4, so the model's list must hold at least five entries.
        Glide.with(mContext).load(learnArticleModel.list[0].imageurl).into(binding.ivRate1)
        Glide.with(mContext).load(learnArticleModel.list[1].imageurl).into(binding.ivRate2)
        Glide.with(mContext).load(learnArticleModel.list[2].imageurl).into(binding.ivRate3)
        Glide.with(mContext).load(learnArticleModel.list[3].imageurl).into(binding.ivRate4)
        Glide.with(mContext).load(learnArticleModel.list[4].imageurl).into(binding.ivRate5)
        // The event uses apiRsp.title, while the share text uses the model captured by this
        // listener.
        binding.tvShare.setOnClickListener {
            //webengage
            val event =
                WebEngage.share_now_blog_diabetes_learn_click(apiRsp.title,articleId.toInt())
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            shareBranchLink(learnArticleModel)
        }
    }

    /**
     * Builds the player, swaps the thumbnail and overlay for the player view, starts loading the
     * URL and then wires the custom controls and the analytics for play, pause and end.
     */
    private fun setExoPlayer(url: String) {

        player = SimpleExoPlayer.Builder(this).build()
        binding.imgVideoThumbnail.visibility = View.GONE
        binding.imgArticleVideoPause.visibility = View.GONE
        binding.exVideoView.visibility = View.VISIBLE
        binding.exVideoView.player = player
        // Playback starts by itself as soon as the media source is ready.
        player.playWhenReady = true
        videoStartTime = System.currentTimeMillis()
        player.prepare()
        val mediaItem = MediaItem.fromUri(url)
        val mediaSource: MediaSource= buildMediaSource(mediaItem)
        player.setMediaSource(mediaSource)


        // Play Button web Engage
        val event = WebEngage.play_blog_page_diabetes_learn_click(
            clickid,
            collectionName,
            apiRsp.title,
            if (isRecipe) 1 else 0,
            articleId.toInt()
        )
        Utils.trackEventWebEngage(event.eventName, event.attributes)

        // Pauses the inline player and hands only the URL to VideoPlayerActivity, with an empty
        // title.
        binding.exVideoView.findViewById<ImageView>(R.id.exo_fullscreen).setOnClickListener {

            //pause current video
            player.pause()

            //go to the full screen page
            val intent= Intent(this,VideoPlayerActivity::class.java)
            intent.putExtra("title","")
            intent.putExtra("url",url)
            startActivity(intent)
        }

        //unmute
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).setOnClickListener {
            // video is not muted
            player.volume = 1F
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.GONE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.VISIBLE

        }
        //mute
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).setOnClickListener {
            // video is muted
            player.volume = 0F
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.VISIBLE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.GONE

        }


        // Resets videoStartTime so that the next pause or end event counts seconds from this play
        // only.
        binding.exVideoView.findViewById<ImageButton>(R.id.exo_play).setOnClickListener {

            player.play()

            videoStartTime = System.currentTimeMillis()
            //Button play web engage
            val event = WebEngage.play_blog_page_diabetes_learn_click(
                clickid,
                collectionName,
                apiRsp.title,
                if (isRecipe) 1 else 0,
                articleId.toInt()
            )
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        }

        // Reports the seconds since the last play, truncated to a whole number.
        binding.exVideoView.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener {

            player.pause()

            // Pause Button web Engage

            val event = WebEngage.pause_blog_page_diabetes_learn_click(
                clickid,
                collectionName,
                apiRsp.title,
                if (isRecipe) 1 else 0,
                articleId.toInt(),
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - videoStartTime).toInt()
            )
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        }

        // track when the video plays to the end

        player.addListener(object : Player.Listener {
            // Only STATE_ENDED is handled; it reuses the pause event with the elapsed seconds, and
            // every other state is ignored.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        //player stopped
                        val event =
                            WebEngage.pause_blog_page_diabetes_learn_click(
                                clickid,
                                collectionName,
                                apiRsp.title,
                                if(isRecipe) 1 else 0,
                                articleId.toInt(),
                                TimeUnit.MILLISECONDS.toSeconds(
                                    System.currentTimeMillis() - videoStartTime
                                ).toInt()
                            )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)

                    }
                }
            }
        })


    }

    /**
     * Releases the player if one was created, then sends the back event with the seconds spent on
     * the screen. For example, startTime 5000 and stopTime 125900 give 120900 ms, which is
     * reported as 120.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (::player.isInitialized) {
            // The player is stopped only while it is actually playing, and is always released.
            if (player.isPlaying)player.stop()
            player.release()
        }


        //screen backWebEngage
        stopTime = System.currentTimeMillis()
        // Without a loaded article there is no title to report, so no back event is sent.
        if (::apiRsp.isInitialized) {
            val event = WebEngage.back_blog_page_diabetes_collec_learn_click(
                clickid,
                collectionName,
                apiRsp.title,
                if (isRecipe) 1 else 0,
                TimeUnit.MILLISECONDS.toSeconds(stopTime - startTime).toInt()
            )
            Utils.trackEventWebEngage(event.eventName, event.attributes)
        }

    }

    /**
     * A progressive source plays a single media file from the URL over the default data source,
     * using the given user-agent string.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "CareApp"))
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Builds a Branch link whose control parameters name this activity and the article id, so that
     * opening the link can route back here. It then offers a plain-text ACTION_SEND containing the
     * model's CTA URL, a newline and the short URL. getShortUrl is called directly here and its
     * result is put straight into the share text.
     */
    private fun shareBranchLink(learnArticleModel: LearnArticleModel) {

        val buo: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier("LearnArticleSharing")

        val lp: LinkProperties = LinkProperties()
            .setFeature("sharing")
            .addControlParameter("articleId", articleId.toString())
            .addControlParameter("learnTabId", 0.toString())
            .addControlParameter("clickId", 5.toString())
            .addControlParameter(
                "activityName", "com.lantalin.beato.ui.LearnDetailsActivity"
            )
            .addControlParameter(
                "desktop_url", "https://www.careapp.example"
            )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            learnArticleModel.ctaURL + "\n" + buo.getShortUrl(this, lp)
        )
        startActivity(shareIntent)
    }

}
