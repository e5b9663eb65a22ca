/*
 * Plays one video from the URL in the launching intent, with a title, a back button and a mute
 * toggle, and sends an analytics event when playback starts and another with the watch time.
 * onCreate reads the stored click id and clears it, builds the player and binds it to the view,
 * wires the controls, and adds a listener that leaves the screen when playback ends. exoPlayerInit
 * then starts playback. The player is paused on pause and released on back press or destroy.
 * onDestroy reports the seconds elapsed since onCreate.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityVideoPlayerBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils

import java.util.concurrent.TimeUnit

class VideoPlayerActivity : AppCompatActivity() {

    private var player: SimpleExoPlayer? = null
    private lateinit var binding: ActivityVideoPlayerBinding
    private var url: String = ""
    /**
     * Comes from the intent, defaulting to 0, and is only passed into the two analytics events.
     */
    private var position = 0
    /**
     * Set in onCreate, while endTime is set in onDestroy; their difference becomes the reported
     * watch time.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var name: String = ""
    private var clickid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // The click id is read once and then overwritten with an empty value, so a later launch
        // without a new id reports an empty id rather than this one.
        clickid = PreferenceManager.getStringForKey(this, "clickId", "")
        PreferenceManager.saveStringForKey(this, "clickId", "")
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        player = SimpleExoPlayer.Builder(applicationContext).build()
        binding.exVideoView.player = player

        //disable full screen btn
        binding.exVideoView.findViewById<ImageView>(R.id.exo_fullscreen).visibility = View.GONE
        //show audio-on button, hide audio-off button
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.VISIBLE
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.GONE

        name = if (intent.getStringExtra("title") != null) intent.getStringExtra("title")!! else ""
        binding.txTitle.text = name
        // A missing extra becomes the text "null" through toString, and that text is what the
        // player and the events receive.
        url = intent.getStringExtra("url").toString()
        position = intent.getIntExtra("position", 0)

        // Runs after name and position are read, because the play event it sends includes them.
        exoPlayerInit(url)


        // Don't use PlayerView controller at initial stage.
        binding.exVideoView.useController = false
        // Returning false lets the view still handle the touch, so the first touch turns the
        // controller on and also reaches it.
        binding.exVideoView.setOnTouchListener { _, _ ->
            binding.exVideoView.useController = true
            false
        }

        // The off icon is the muted state: tapping it raises the volume and swaps which icon is
        // visible.
        binding.exVideoView.findViewById<PlayerView>(R.id.ex_video_view).findViewById<ImageView>(R.id.exo_audio_view_off).setOnClickListener {
            player?.let {
                it.volume = 10.0F
            }
            val playerView = binding.exVideoView.findViewById<PlayerView>(R.id.ex_video_view)
            playerView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.VISIBLE
        }

        // Tapping the on icon mutes by setting the volume to 0 and shows the off icon in its
        // place.
        binding.exVideoView.findViewById<PlayerView>(R.id.ex_video_view).findViewById<ImageView>(R.id.exo_audio_view_on).setOnClickListener {
            player?.let {
                it.volume = 0.0F
            }
            val playerView = binding.exVideoView.findViewById<PlayerView>(R.id.ex_video_view)
            playerView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility = View.VISIBLE
            playerView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility = View.GONE
        }

        // Reaching STATE_ENDED goes through onBackPressed, so the activity finishes and releases
        // the player.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    onBackPressed()
                }
            }
        })

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

    }

    private fun showThumbnail() {
        binding.imgThumbnail.visibility = View.VISIBLE
    }

    private fun hideThumbnail() {
        binding.imgThumbnail.visibility = View.GONE
    }

    private fun showThumbnailImage(url: String) {
        // DiskCacheStrategy.ALL keeps both the fetched image and its resized form in Glide's disk
        // cache.
        Glide.with(applicationContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgThumbnail)
    }

    /**
     * The play event is sent right after play() is called, not when frames first render.
     */
    private fun exoPlayerInit(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        val mediaSource = buildMediaSource(mediaItem)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.play()

        val attr = WebEngage.play_unbeatables_learn_click(clickid,name,this.url,position)
        Utils.trackEventWebEngage(attr.eventName,attr.attributes)


    }

    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(applicationContext, "beatO")
        // A progressive source reads a single media file, not an adaptive stream; the data source
        // factory picks the loader from the URI scheme.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.pause()
        player?.release()
        player = null
        // Example: 95,400 ms between onCreate and onDestroy truncates to 95 seconds in the pause
        // event.
        endTime = System.currentTimeMillis()
        val attr = WebEngage.pause_unbeatables_learn_click(clickid,name,url,position,
            TimeUnit.MILLISECONDS.toSeconds(endTime - startTime).toInt()
        )
        Utils.trackEventWebEngage(attr.eventName,attr.attributes)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The player is released and set to null here, so the same calls in onDestroy do nothing.
        player?.pause()
        player?.release()
        player = null
    }



}
