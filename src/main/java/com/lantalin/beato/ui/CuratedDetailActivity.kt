/*
 * Runs a three-step curated lesson (tips, then a video, then a finish screen) for the id passed in
 * the intent. onCreate builds the shared ExoPlayer and the Next handler, then asks
 * LearnCuratedDetailsApi for the details. The answer arrives in setLearnCuratedDetail, which fills
 * the status grid, tips, video and finish views. Each Next press moves viewLearnSteps to its next
 * child, advances stepIndex and currentStepPosition together, posts the step through saveStatus
 * and marks the step in the list shared with LearnStatusAdapter. Lifecycle callbacks pause, resume
 * and release the player, and onActivityResult seeks it when HomeActivity returns a position.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LearnStatusAdapter
import com.lantalin.beato.adapter.LearnTipsAdapter
import com.lantalin.beato.databinding.ActivityLearnYogaDiabetesBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ContentTips
import com.lantalin.beato.model.CuratedVideo
import com.lantalin.beato.model.Finished
import com.lantalin.beato.model.LearnCuratedDetailModel
import com.lantalin.beato.model.StepsSequence
import com.lantalin.beato.model.Tips
import com.lantalin.beato.persistence.LearnCuratedDetailsApi
import com.lantalin.beato.util.Utils

class CuratedDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityLearnYogaDiabetesBinding
    private lateinit var context: Context
    /**
     * Created once in onCreate; saveStatus and getCuratedDetailApi call through it with ?., so a
     * call made while it is null does nothing.
     */
    private var learnCuratedDetailsApi: LearnCuratedDetailsApi? = null
    private val TAG = "CuratedDetailActivity"
    private lateinit var tipsAdapter: LearnTipsAdapter
    private lateinit var learnAdapter: LearnStatusAdapter
    /**
     * Built in onCreate before any other use; setVideoData, the Next handler and the lifecycle
     * callbacks all drive this one instance, and onDestroy releases it.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Index into stepSequnces for the step now shown; it moves up by one together with stepIndex
     * on each Next press.
     */
    var currentStepPosition: Int = 0

    /**
     * Set only by getCuratedDetailApi when the intent has extras, and it becomes 0 if those extras
     * lack "curated_id".
     */
    private var curatedId: Int? = null
    /**
     * Cached from the API response so analytics events can read its video_url; it stays null until
     * setVideoData runs, and events read it with ?.
     */
    private var curateVideo: CuratedVideo? = null
    /**
     * Cached in setTipsData for the image_url attribute of the tips events.
     */
    private var curateTip: Tips? = null
    /**
     * Set after setFinishData so the finish-screen click handlers and events can read its CTA
     * fields.
     */
    private var finished: Finished? = null

    /**
     * Request code passed to startActivityForResult for HomeActivity; onActivityResult acts only
     * on results that carry it.
     */
    private val BACKPRESS_SEEKDURATION_REQCODE = 2312
    /**
     * Written by toggleFullscreen with the orientation in place before it forces landscape.
     */
    private var originalOrientation = 1
    /**
     * Compared with progressBar.max before each Next press adds to the bar.
     */
    private var progressValue = 30
    var fullscreen = false

    private var mcontext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later view lookup goes through this binding, so it must be set before any handler
        // below is wired.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_yoga_diabetes)
        context = this
        binding.toolBarLearn.ivBack.setOnClickListener { finish() }

        //api initialization
        if (learnCuratedDetailsApi == null) {
            learnCuratedDetailsApi = LearnCuratedDetailsApi()
        }

        //init Player
        player = SimpleExoPlayer.Builder(context).build()
        // The PlayerView sits inside the included learnVideoView layout; video only renders once
        // the player is attached here.
        val playerView = binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
        playerView.player = player


        // finish() only schedules the close, so the event below is still sent after it.
        binding.learnFinishView.findViewById<TextView>(R.id.tv_do_later).setOnClickListener {
            finish()
            try {
                val event = WebEngage.CuratedLaterOnClick(blogTitle,finished?.cta_action_3_url)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Playback errors are only printed; the step flow goes on whether or not the video loads.
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                error.printStackTrace()
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }
        })

        // Runs before getCuratedDetailApi, so it sends the step-0 event with an empty blogTitle
        // and a null tip image.
        onNextClickWebEventHandling()


        // Order matters here. stepIndex and currentStepPosition move forward together, and the
        // new value is saved before the next step is marked. stepSequnces must hold at least
        // currentStepPosition + 1 entries. curatedId must already be set, which happens only when
        // the intent carries extras.
        binding.btnNext.setOnClickListener {
            // Stops at the last step. With three steps, presses work while currentStepPosition is
            // 0 or 1; at 2, size 3 <= 3 returns early.
            if (stepSequnces.size <= currentStepPosition + 1) return@setOnClickListener
            // Prepares the media set in setVideoData so the video is loaded by the time its page
            // shows.
            player.prepare()
            binding.viewLearnSteps.showNext()
            stepIndex++
            currentStepPosition++
            saveStatus(stepIndex, curatedId!!)
            // Flags the new step so LearnStatusAdapter draws it as reached after the refresh, and
            // makes its key the title for later events.
            stepSequnces[currentStepPosition].is_updated = true
            blogTitle = stepSequnces[currentStepPosition].key
            learnAdapter.notifyDataSetChanged()

            // Now reflects the new stepIndex, so the first press sends the video-click event and
            // the second sends the finish event.
            onNextClickWebEventHandling()

            // Index 2 is the finish page: playback stops and the footer card holding Next is
            // hidden.
            if (stepIndex == 2) {
                player.playWhenReady = false
                updateCuratedVideoStatus()
                binding.cardFooterView.visibility = View.GONE
            }

            // Each press adds 40% of max; with max 100, prog is 40.0, so the bar gains 40.
            if (progressValue < binding.progressBar.max) {
                val prog = binding.progressBar.max.toDouble() * 0.40
                binding.progressBar.incrementProgressBy(prog.toInt())
            }
        }

        // Asynchronous from here on: views are filled when the listener delivers the model to
        // setLearnCuratedDetail.
        getCuratedDetailApi()

        // No Next press can run inside onCreate, so stepIndex is 0 here and the tips-view branch
        // is the one taken.
        if (stepIndex == 0) {
            try {
                val event =WebEngage.LearnTipsView(blogTitle,curateTip?.image_url)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if (stepIndex == 1){
            try {
                val event = WebEngage.LearnCurateVideoView(blogTitle,curateVideo?.video_url)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }


        // stepIndex is still 0 here, so step 1 is saved for the id from the intent, with 0
        // used when the extra is missing.
        stepIndex.let {
            val curatedId = intent.getIntExtra("curated_id", 0)
            saveStatus(it, curatedId)
        }

    }


    /**
     * Maps the current stepIndex to its analytics event (0 tips, 1 video, 2 finish); any other
     * value sends nothing. Each send is wrapped so a tracking exception is printed and never stops
     * navigation.
     */
    private fun onNextClickWebEventHandling() {
        when(stepIndex){
            0 -> {
                try {
                    val event = WebEngage.LearnNextTipOnClick(blogTitle,curateTip?.image_url)
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    val event = WebEngage.LearnCurateVideoClick(blogTitle,curateVideo?.video_url,"NotApplicable")
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    val finishEvent = WebEngage.LearnFinishClick(blogTitle,finished?.header)
                    Utils.trackEventWebEngage(finishEvent.eventName, finishEvent.attributes)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Saves the current orientation, forces landscape, sets the decor view's system UI flags and
     * turns the PlayerView by 90 degrees.
     */
    private fun toggleFullscreen() {
        originalOrientation = resources.configuration.orientation

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) xor (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).rotation = 90F

    }

    /**
     * With extras present but no "curated_id" key, getIntExtra returns 0 and that id is requested.
     * Without extras, no request is made and curatedId stays null.
     */
    private fun getCuratedDetailApi() {
        if (intent.extras != null) {
            curatedId = intent.getIntExtra("curated_id", 0)
            curatedId?.let {
                learnCuratedDetailsApi?.callLearnCuratedDetailApi(
                    this,
                    it,
                    object : LearnCuratedDetailsApi.GetLearnCuratedDetailApiListener {
                        override fun onSuccess(learnCuratedDetailModel: LearnCuratedDetailModel) {
                            setLearnCuratedDetail(learnCuratedDetailModel)
                        }

                        override fun onFail(msg: String) {
                            TODO("Not yet implemented")
                        }

                    })
            }
        }
    }

    /**
     * pos is the zero-based stepIndex, and the API is sent pos + 1. For example, the call from
     * onCreate with index 0 reports step 1, and the first Next press (index 1) reports step 2.
     * Both callbacks ignore the outcome.
     */
    private fun saveStatus(pos: Int, curatedDetail: Int) {
        learnCuratedDetailsApi?.callLearnStatusApi(
            this,
            curatedDetail,
            (pos + 1),
            object : LearnCuratedDetailsApi.PostLearnCuratedDetailStatusApiListener {
                override fun onSuccess() {
                }

                override fun onFail(msg: String) {


                }
            })


    }

    /**
     * Key of the step now shown, used as the title attribute of every analytics event; it stays
     * empty until setCuratedStatus runs.
     */
    private var blogTitle = ""

    /**
     * setCuratedStatus runs first so blogTitle holds the first step's key before any handler set
     * here can fire. It also needs a non-empty steps_sequence.
     */
    private fun setLearnCuratedDetail(learnCuratedDetailModel: LearnCuratedDetailModel) {
        Log.d(TAG, "setLearnCuratedDetail: $learnCuratedDetailModel")

        binding.toolBarLearn.tvTitle.text = learnCuratedDetailModel.data.header
        setCuratedStatus(learnCuratedDetailModel.data.steps_sequence)
        setTipsData(
            learnCuratedDetailModel.data.content.tips.content,
            learnCuratedDetailModel.data.content.tips
        )
        setVideoData(learnCuratedDetailModel.data.content.video)
        setFinishData(learnCuratedDetailModel.data.content.finished)
        finished = learnCuratedDetailModel.data.content.finished

        // Sends the second-CTA event, then opens LaunchTwaActivity with cta_action_2_url under the
        // "assesment_url" extra.
        binding.learnFinishView.findViewById<AppCompatButton>(R.id.tv_life_style)
            .setOnClickListener {

                try {
                    val ctaTwo = WebEngage.CuratedButton2Click(blogTitle,finished?.cta_action_2_url,finished?.cta_text_action_2)
                    Utils.trackEventWebEngage(ctaTwo.eventName, ctaTwo.attributes)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                val lifeStyleIntent = Intent(context, LaunchTwaActivity::class.java)
                lifeStyleIntent.putExtra("assesment_url",learnCuratedDetailModel.data.content.finished.cta_action_2_url)
                startActivity(lifeStyleIntent)
            }

        // Passes cta_action_1_activityName to HomeActivity inside a "bundle" extra and clears the
        // task. It is started for a result so a returned seek position can reach onActivityResult.
        binding.learnFinishView.findViewById<AppCompatButton>(R.id.btnTrackYourBloodGlucose)
            .setOnClickListener {
                try {
                 val ctaOne = WebEngage.CuratedButton1Click(blogTitle,finished?.cta_action_1_url,finished?.cta_text_action_1)
                    Utils.trackEventWebEngage(ctaOne.eventName, ctaOne.attributes)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                val bundle = Bundle()
                bundle.putString("className",learnCuratedDetailModel.data.content.finished.cta_action_1_activityName)
                val intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("bundle",bundle)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivityForResult(intent,BACKPRESS_SEEKDURATION_REQCODE)
            }

    }

    /**
     * Fills only the finish page's texts; its click handlers are set in setLearnCuratedDetail.
     */
    fun setFinishData(finished: Finished) {
        binding.learnFinishView.findViewById<TextView>(R.id.tv_congrats).text = finished.header
        binding.learnFinishView.findViewById<TextView>(R.id.tv_description).text =
            finished.description
        binding.learnFinishView.findViewById<AppCompatButton>(R.id.btnTrackYourBloodGlucose).text =
            finished.cta_text_action_1

    }

    /**
     * Stores the video for analytics and loads its URL as a progressive source; the Next handler
     * prepares it later. Controls stay hidden until the first touch, and the touch listener
     * returns false so the PlayerView still handles that touch.
     */
    fun setVideoData(video: CuratedVideo) {

        curateVideo = video

        val mediaItem = MediaItem.fromUri(video.video_url)
        val mediaSource = buildMediaSource(mediaItem)
        player.setMediaSource(mediaSource)

        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).useController = false
        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).setOnTouchListener { _, _ ->
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).useController = true
            false
        }
        // The header is parsed as HTML in legacy mode, so markup in it is rendered, not shown as
        // text.
        binding.learnVideoView.findViewById<TextView>(R.id.tv_video_title).text = HtmlCompat.fromHtml(video.header, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.learnVideoView.findViewById<TextView>(R.id.tv_video_decription).text = video.description
        // Stops playback, shows the sound-on icon and opens FullScreenLandscapeVideoPlayerActivity
        // with the video, current item index and position so playback can go on from the same
        // point.
        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).findViewById<ImageView>(
            R.id.exo_fullscreen
        ).setOnClickListener {
            player.playWhenReady = false
            player.volume = 10.0f
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.GONE
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.VISIBLE
            val intentPlayer = Intent(
                applicationContext,
                FullScreenLandscapeVideoPlayerActivity::class.java
            )
            intentPlayer.putExtra("video",video)
            intentPlayer.putExtra("index",player.currentMediaItemIndex)
            intentPlayer.putExtra("position",player.currentPosition)

            startActivity(intentPlayer)

        }
        // Sound-off icon: restores volume and swaps to the sound-on icon, the inverse of the
        // handler below.
        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).findViewById<ImageView>(
            R.id.exo_audio_view_off
        ).setOnClickListener {
            player.volume = 10.0f
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.GONE
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.VISIBLE
        }
        // Sound-on icon: mutes by setting volume to 0 and swaps the visible icon.
        binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view).findViewById<ImageView>(
            R.id.exo_audio_view_on
        ).setOnClickListener {
            player.volume = 0.0f
            App.showToast(this,"music ")
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.VISIBLE
            binding.learnVideoView.findViewById<PlayerView>(R.id.ex_video_view)
                .findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.GONE
        }
    }

    /**
     * Loads the tip image with Glide, sets the texts, backs the list with a new LearnTipsAdapter
     * and takes the Next button's label from cta_text.
     */
    fun setTipsData(tips: List<ContentTips>, tips_data: Tips) {
        curateTip = tips_data
        Glide.with(this)
            .load(tips_data.image_url)
            .into(binding.learnTipsView.findViewById<ImageView>(R.id.img_tips))
        binding.learnTipsView.findViewById<TextView>(R.id.tv_tips_title).text = tips_data.title
        binding.learnTipsView.findViewById<TextView>(R.id.tv_tips_description).text =
            tips_data.description
        tipsAdapter = LearnTipsAdapter(tips)
        binding.btnNext.text = tips_data.cta_text
        binding.learnTipsView.findViewById<RecyclerView>(R.id.rc_tips_list).apply {
            adapter = tipsAdapter
        }

    }


    /**
     * Step shown: 0 tips, 1 video, 2 finish, as the Next handler and onNextClickWebEventHandling
     * use it.
     */
    private var stepIndex: Int = 0
    /**
     * Starts true and is set false by onPause and onStop. As a result, only the first onResume
     * starts playback, and each later resume calls pause().
     */
    private var isPlaying = true
    /**
     * The same list instance is handed to LearnStatusAdapter, so the Next handler can set
     * is_updated on its entries and then notify the adapter.
     */
    private var stepSequnces: MutableList<StepsSequence> = ArrayList()

    /**
     * Appends to the shared list, marks the first step as reached and makes its key the title. An
     * empty list makes stepsSequence[0] throw. The status list is laid out as a three-column grid.
     */
    fun setCuratedStatus(stepsSequence: List<StepsSequence>) {
        stepSequnces.addAll(stepsSequence)
        stepsSequence[0].is_updated = true
        blogTitle = stepsSequence[0].key
        binding.rcStatus.apply {
            layoutManager = GridLayoutManager(context, 3)
            learnAdapter = LearnStatusAdapter(stepSequnces, context)
            adapter = learnAdapter
            setHasFixedSize(false)
        }

    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Plays on the first resume after creation and pauses on later ones, following isPlaying.
     */
    override fun onResume() {
        super.onResume()
        if (isPlaying) {

            player.playWhenReady = true

        } else {

            player.pause()

        }
    }

    override fun onRestart() {
        super.onRestart()

    }

    /**
     * Clears isPlaying, so later resumes keep the video paused.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = false
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        isPlaying = false
        player.pause()
    }

    /**
     * Frees the player; it must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }




    /**
     * Builds a progressive (single-file) source over DefaultDataSourceFactory, whose user agent
     * comes from Util.getUserAgent with the "BeatO" prefix.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val userAgent = Util.getUserAgent(this, "BeatO")
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    private fun updateCuratedVideoStatus() {
    }



    /**
     * Acts only on a RESULT_OK reply to the HomeActivity request. SEEK and INDEX arrive as
     * strings, and the player seeks only when both are present. A non-numeric value makes toInt or
     * toLong throw NumberFormatException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: ")
        if (requestCode == BACKPRESS_SEEKDURATION_REQCODE && resultCode == RESULT_OK) {
            val seek = data?.getStringExtra("SEEK")
            val index = data?.getStringExtra("INDEX")
            if (seek != null) {
                if (index != null) {
                    player.seekTo(index.toInt(), seek.toLong())
                }
            }

        }
    }
}
